/*
 * Drives the McaCore service end to end over SOAP through ServerSupport: each test posts requests,
 * reads the answers with XPath and checks saves, searches and refusals. All test classes share one
 * server, so records saved by one test can still be there for another. Each test therefore uses
 * keys of its own, such as the users-test org or the g-root parent, so that its counts stay exact.
 */
package com.beltelix.mca.ws.core;

import static com.beltelix.mca.ws.ServerSupport.call;
import static com.beltelix.mca.ws.ServerSupport.filter;
import static com.beltelix.mca.ws.ServerSupport.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class McaCoreServiceTest {

	@Test
	public void savedUserIsFoundByOrgIdAndReplacedBySavingItsUserIdAgain() throws Exception {
		String saved = call("McaCore", "saveUser",
				"<User><UserId>users-test:u1</UserId><GivenName>Ann</GivenName></User>");
		// The service gives the saved user an Id; it is kept so the second save can be checked to
		// reuse it.
		String id = xpath(saved, "//SaveUserResponse/User/Id");
		assertNotEquals("", id);
		assertNotEquals("", xpath(saved, "//User/CreatedAt"));

		// Saving the same UserId again replaces the record: Id and CreatedAt stay as they were,
		// and GivenName changes from Ann to Anna.
		String again = call("McaCore", "saveUser",
				"<User><UserId>users-test:u1</UserId><GivenName>Anna</GivenName></User>");
		assertEquals(id, xpath(again, "//User/Id"));
		assertEquals(xpath(saved, "//User/CreatedAt"), xpath(again, "//User/CreatedAt"));

		// The user was saved with no OrgId element, only UserId users-test:u1, yet the OrgId
		// filter users-test finds it; a Total of 1 after two saves shows the second save replaced
		// the first rather than adding one.
		String found = call("McaCore", "searchUser", filter("OrgId", "users-test"));
		assertEquals("1", xpath(found, "//UserList/@Total"));
		assertEquals("Anna", xpath(found, "//UserList/User/GivenName"));
		assertEquals(id, xpath(found, "//UserList/User/Id"));
	}

	@Test
	public void savedGroupIsFoundByParentId() throws Exception {
		call("McaCore", "saveGroup", "<Group><GroupId>g-child</GroupId><ParentId>g-root</ParentId></Group>");
		// This group hangs under another parent, so the ParentId filter on g-root must leave it
		// out.
		call("McaCore", "saveGroup", "<Group><GroupId>g-other</GroupId><ParentId>g-elsewhere</ParentId></Group>");
		String found = call("McaCore", "searchGroup", filter("ParentId", "g-root"));
		assertEquals("1", xpath(found, "//GroupList/@Total"));
		assertEquals("g-child", xpath(found, "//GroupList/Group/GroupId"));
	}

	@Test
	public void searchesFindTheMatchingSampleRecordsOnly() throws Exception {
		// These expect records the service already holds without any save in this class: org-2,
		// inv-2 and bs-1.
		String orgs = call("McaCore", "searchOrg", filter("ShortName", "eastbank"));
		assertEquals("1", xpath(orgs, "//OrgList/@Total"));
		assertEquals("org-2", xpath(orgs, "//OrgList/Org/Id"));

		String events = call("McaCore", "searchEvent", filter("Type", "billing"));
		assertEquals("1", xpath(events, "//EventList/@Total"));
		// XPath positions start at 1, so item[2] is the second item in the invoices entry.
		assertEquals("inv-2", xpath(events, "//Event/Meta/entry[@key='invoices']/item[2]"));
		assertEquals("bs-1", xpath(events, "//Event/Meta/entry[@key='billUserECCStatements']/entry"));

		String statements = call("McaCore", "searchBillStatement", filter("Owner", "user:acme:u1"));
		assertEquals("1", xpath(statements, "//BillStatementList/@Total"));
		assertEquals("bs-1", xpath(statements, "//BillStatement/BillStatementId"));

		String invoices = call("McaCore", "searchInvoice", filter("Status", "paid"));
		assertEquals("1", xpath(invoices, "//InvoiceList/@Total"));
		assertEquals("inv-2", xpath(invoices, "//InvoiceList/Invoice/InvoiceId"));
		// The paid invoice is expected to carry exactly one Data element.
		assertEquals("1", xpath(invoices, "count(//Invoice/Data)"));
	}

	@Test
	public void userWithoutUserIdIsRefusedWithItsError() throws Exception {
		String answer = call("McaCore", "saveUser", "<User><GivenName>Nobody</GivenName></User>");
		// McaFault is matched by its local name, whatever prefix it carries in the fault detail.
		assertEquals("UserId is required", xpath(answer, "//Fault/detail/*[local-name()='McaFault']/Message"));
		// Searching for GivenName Nobody shows that the refused user was not stored.
		assertEquals("0", xpath(call("McaCore", "searchUser", filter("GivenName", "Nobody")), "//UserList/@Total"));
	}

	@Test
	public void searchForAValueNoRecordHasIsEmpty() throws Exception {
		String answer = call("McaCore", "searchOrg", filter("ShortName", "no-such-org"));
		assertEquals("0", xpath(answer, "//OrgList/@Total"));
		// Both the Total attribute and the actual number of Org elements must be zero.
		assertEquals("0", xpath(answer, "count(//Org)"));
	}
}
