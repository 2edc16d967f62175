/*
 * Round-trips records through the JiBX bindings, both as the services' list messages and as
 * standalone documents, and checks what each keeps: ids, Meta maps with nested maps and lists in
 * their order, invoice items with amount and tax, and the rejection of invoice data that is not a
 * complete invoice document.
 */
package com.beltelix.mca.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.beltelix.mca.MCADataObject;
import com.beltelix.mca.MCAEvent;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAInvoice;
import com.beltelix.mca.MCAMessage;
import com.beltelix.mca.MCAOrg;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.billing.data.BillStatement;
import com.beltelix.mca.billing.data.BindingMap;
import com.beltelix.mca.ws.messaging.McaFolderList;
import com.beltelix.mca.ws.messaging.McaMessageList;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.junit.Test;

public class BindingTest {
	/**
	 * A namespace URI in braces, followed by a colon, is prefixed to the mapping type names, as in
	 * MCA + "UserListType"; MM is used for the messaging folder and message lists.
	 */
	private static final String MCA = "{https://mca.mobivi.vn}:";
	private static final String MM = "{https://mca.mobivi.vn/soap/messaging}:";

	/**
	 * Writes a list of one record, checks the item element's name and reads it back.
	 */
	private static <R extends MCADataObject> R roundTrip(R record, BaseList<R> list, String type,
			String item, BaseList<R> into) throws Exception {
		// Gives the record an id and a one-entry Meta, so each list type is checked for both.
		record.setId("id-" + item);
		record.setValue("note", item);
		String xml = BindingSupport.write(list, type + item + "ListType", item + "List");
		// The item element must be written unprefixed under its bare name, for example <User>
		// inside UserList.
		assertTrue(xml, xml.contains("<" + item + ">"));
		BaseList<R> back = BindingSupport.read(xml, type + item + "ListType", into);
		assertEquals(1, back.getTotal());
		assertEquals(1, back.getItems().size());
		R read = back.getItems().get(0);
		assertEquals("id-" + item, read.getId());
		// The read Meta must hold exactly the note entry, so reading adds nothing else.
		assertEquals(Collections.singletonMap("note", item), read.getProperties());
		return read;
	}

	@Test
	public void everyListTypeKeepsItsRecordsAndMeta() throws Exception {
		MCAUser user = new MCAUser();
		user.setUserId("o1:u1");
		user.setStatus(MCAUser.Status.blocked);
		// Besides the shared fields, each record's own field is checked after the trip; here these
		// are the user id and a Status enum value.
		MCAUser u = roundTrip(user, new McaUserList(Arrays.asList(user), 1), MCA, "User", new McaUserList());
		assertEquals("o1:u1", u.getUserId());
		assertEquals(MCAUser.Status.blocked, u.getStatus());

		MCAGroup group = new MCAGroup();
		group.setParentId("g0");
		assertEquals("g0", roundTrip(group, new McaGroupList(Arrays.asList(group), 1), MCA, "Group",
				new McaGroupList()).getParentId());

		MCAOrg org = new MCAOrg();
		org.setShortName("acme");
		assertEquals("acme", roundTrip(org, new McaOrgList(Arrays.asList(org), 1), MCA, "Org",
				new McaOrgList()).getShortName());

		MCAEvent event = new MCAEvent();
		event.setType(MCAEvent.Type.billing);
		assertEquals(MCAEvent.Type.billing, roundTrip(event, new McaEventList(Arrays.asList(event), 1), MCA,
				"Event", new McaEventList()).getType());

		BillStatement statement = new BillStatement();
		statement.setOwner("user:u1");
		assertEquals("user:u1", roundTrip(statement, new McaBillStatementList(Arrays.asList(statement), 1),
				MCA, "BillStatement", new McaBillStatementList()).getOwner());

		MCAInvoice invoice = new MCAInvoice();
		invoice.setStatus(MCAInvoice.STATUS_PAID);
		assertEquals(MCAInvoice.STATUS_PAID, roundTrip(invoice, new McaInvoiceList(Arrays.asList(invoice), 1),
				MCA, "Invoice", new McaInvoiceList()).getStatus());

		MCAFolder folder = new MCAFolder();
		folder.setOwnerId("user:u1");
		// Folders and messages use the messaging namespace's mapping types.
		assertEquals("user:u1", roundTrip(folder, new McaFolderList(Arrays.asList(folder), 1), MM, "Folder",
				new McaFolderList()).getOwnerId());

		MCAMessage message = new MCAMessage();
		message.setTitle("hello");
		message.setFlags(MCAMessage.FLAG_READ);
		MCAMessage m = roundTrip(message, new McaMessageList(Arrays.asList(message), 1), MM, "Message",
				new McaMessageList());
		assertEquals("hello", m.getTitle());
		assertEquals(MCAMessage.FLAG_READ, m.getFlags());
	}

	@Test
	public void eventPropertiesKeepNestedMapAndList() throws Exception {
		MCAEvent event = new MCAEvent();
		Map<String, Object> statements = new LinkedHashMap<String, Object>();
		statements.put("user:u1", "bs1");
		statements.put("user:u2", "bs2");
		event.setValue("billUserECCStatements", statements);
		event.setValue("billOrgECCStatements", "bs3");
		event.setValue("invoices", Arrays.asList("inv1", "inv2"));

		McaEventList back = BindingSupport.roundTrip(new McaEventList(Arrays.asList(event), 1),
				MCA + "EventListType", "EventList", new McaEventList());

		Map<String, Object> read = back.getItems().get(0).getProperties();
		// JiBXMapMapper marks nested values with type="map" or type="list", so they read back as a
		// LinkedHashMap and an ArrayList that equal the originals.
		assertEquals(event.getProperties(), read);
		// Map.equals ignores order, so the key order is checked separately: it must match the
		// order in which the values were set.
		assertEquals(Arrays.asList("billUserECCStatements", "billOrgECCStatements", "invoices"),
				Arrays.asList(read.keySet().toArray()));
	}

	@Test
	public void invoiceKeepsItemsAmountAndTax() throws Exception {
		MCAInvoice invoice = new MCAInvoice();
		invoice.setInvoiceId("inv1");
		invoice.setDescription("May");
		invoice.addMeta("period", "2026-05");
		MCAInvoice.Item item = new MCAInvoice.Item();
		item.setId("it1");
		item.setName("calls");
		item.setUnitPrice(2.5);
		item.setQuantity(4);
		item.setTaxable(true);
		item.addMeta("unit", "minute");
		invoice.addItem(item);
		MCAInvoice.Item free = new MCAInvoice.Item();
		free.setName("sms");
		free.setUnitPrice(1);
		free.setQuantity(3);
		invoice.addItem(free);
		invoice.setTaxPercentage(0.1);
		// The amount is 2.5 × 4 + 1 × 3 = 13. The tax is 10% of the taxable calls item only, 10 ×
		// 0.1 = 1, because the sms item was never marked taxable.
		assertEquals(13.0, invoice.getAmount(), 1e-9);
		assertEquals(1.0, invoice.getTax(), 1e-9);

		McaInvoiceList back = BindingSupport.roundTrip(new McaInvoiceList(Arrays.asList(invoice), 1),
				MCA + "InvoiceListType", "InvoiceList", new McaInvoiceList());

		MCAInvoice read = back.getItems().get(0);
		assertEquals("inv1", read.getInvoiceId());
		assertEquals("May", read.getDescription());
		assertEquals(13.0, read.getAmount(), 1e-9);
		assertEquals(1.0, read.getTax(), 1e-9);
		// Meta added with addMeta is read back through getMetaEntry, on the invoice and on its
		// items.
		assertEquals("2026-05", read.getMetaEntry("period"));
		List<MCAInvoice.Item> items = read.getItems();
		assertEquals(2, items.size());
		assertEquals("calls", items.get(0).getName());
		assertEquals(4, items.get(0).getQuantity());
		assertTrue(items.get(0).isTaxable());
		assertEquals("minute", items.get(0).getMetaEntry("unit"));
		assertEquals("sms", items.get(1).getName());

		invoice.setFrom("org:o1");
		invoice.setTo("user:o1:u1");
		invoice.setStatus(MCAInvoice.STATUS_PENDING);
		// getData carries From, To and Status, so setting it on the read copy gives that copy the
		// values set after the trip.
		read.setData(invoice.getData());
		assertEquals("org:o1", read.getFrom());
		assertEquals("user:o1:u1", read.getTo());
		assertEquals(MCAInvoice.STATUS_PENDING, read.getStatus());
		try {
			// A data document without amounts raises NumberFormatException, and the invoice keeps
			// the description, items and amount it had before the call.
			read.setData("<Invoice><Description>June</Description></Invoice>");
			fail("invoice data without amounts was accepted");
		} catch (NumberFormatException e) {
			assertEquals("May", read.getDescription());
			assertEquals(2, read.getItems().size());
			assertEquals(13.0, read.getAmount(), 1e-9);
		}
	}

	@Test
	public void invoiceDataThatIsNoInvoiceDocumentIsABindingError() throws Exception {
		// A Data element whose text is not an invoice document fails the whole list read with a
		// JiBXException that mentions invoice data.
		String xml = "<InvoiceList Total=\"1\"><Invoice><InvoiceId>i</InvoiceId><Data>not xml</Data></Invoice></InvoiceList>";
		try {
			BindingSupport.read(xml, MCA + "InvoiceListType", new McaInvoiceList());
			fail("bad invoice data was accepted");
		} catch (JiBXException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("invoice data"));
		}
	}

	/**
	 * Marshals value as a whole document, checks that its text begins with the expected root start
	 * tag, and unmarshals it back; unmarshalDocument picks the class from that root element.
	 */
	private static Object documentRoundTrip(IMarshallable value, String root) throws Exception {
		IMarshallingContext out = BindingSupport.factory().createMarshallingContext();
		StringWriter xml = new StringWriter();
		out.setOutput(xml);
		out.marshalDocument(value);
		assertTrue(xml.toString(), xml.toString().startsWith(root));
		return BindingSupport.factory().createUnmarshallingContext().unmarshalDocument(new StringReader(xml.toString()));
	}

	@Test
	public void errorsAndBillingDataAreDocumentsOfTheirOwn() throws Exception {
		McaError error = new McaError();
		error.setMessage("no such user");
		error.setDetail("u9");
		// McaError is written as an McaFault root in the core namespace with the mca prefix, while
		// BindingMap below is written as an unqualified BillingData root.
		McaError readError = (McaError) documentRoundTrip(error, "<mca:McaFault xmlns:mca=\"https://mca.mobivi.vn\"");
		assertEquals("no such user", readError.getMessage());
		assertEquals("u9", readError.getDetail());

		BindingMap data = new BindingMap();
		data.addValue("cycle", "2026-05");
		data.addValue("invoices", Arrays.asList("inv1"));
		BindingMap readData = (BindingMap) documentRoundTrip(data, "<BillingData");
		// The data holds both a text value and a list, so the map comparison covers both kinds.
		assertEquals(data.getData(), readData.getData());
	}
}
