/*
 * Checks that BillingCycle records statements and invoices as properties of its billing event, and
 * that its text form runs from the previous billing event's date to the current one's.
 */
package com.beltelix.mca.billing.data;

import static org.junit.Assert.assertEquals;

import com.beltelix.mca.MCAEvent;
import com.beltelix.mca.MCAInvoice;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class BillingCycleTest {

	private static BillStatement statement(String id, String owner) {
		BillStatement statement = new BillStatement();
		statement.setBillStatementId(id);
		statement.setOwner(owner);
		return statement;
	}

	@Test
	public void recordsStatementsAndInvoicesOnItsBillingEvent() {
		MCAEvent event = new MCAEvent();
		BillingCycle cycle = new BillingCycle(event);
		cycle.addBillStatement(statement("bs1", "user:u1"));
		cycle.addBillStatement(statement("bs2", "user:u2"));
		cycle.addBillStatement(statement("bs3", "user:u1"));
		cycle.addBillStatement(statement("bs4", "org:o1"));
		for (String id : new String[] { "inv1", "inv2" }) {
			MCAInvoice invoice = new MCAInvoice();
			invoice.setInvoiceId(id);
			cycle.addInvoice(invoice);
		}

		Map<String, Object> users = new LinkedHashMap<String, Object>();
		users.put("user:u1", "bs3");
		users.put("user:u2", "bs2");
		// User statements are keyed by owner, so bs3 replaces bs1 under "user:u1"; Map.equals
		// ignores entry order.
		assertEquals(users, event.getMapValue("billUserECCStatements"));
		// The org statement is stored as a plain value, not as a map.
		assertEquals("bs4", event.getProperties().get("billOrgECCStatements"));
		// Invoice ids are listed in the order they were added.
		assertEquals(Arrays.asList("inv1", "inv2"), event.getListValue("invoices"));
	}

	@Test
	public void toStringGivesThePeriodSinceThePreviousBillingEvent() throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ssZ");
		Date start = df.parse("2026/04/30 00:00:00+0000");
		Date end = df.parse("2026/05/31 00:00:00+0000");
		MCAEvent old = new MCAEvent();
		old.setEventDate(start);
		MCAEvent current = new MCAEvent();
		current.setEventDate(end);
		BillingCycle cycle = new BillingCycle(current);
		// With no previous event the start is written as zeros with no zone offset; the expected
		// end is built with df, so the check does not depend on the default time zone.
		assertEquals("(0000/00/00 00:00:00 - " + df.format(end) + ")", cycle.toString());
		cycle.setOldBillingEvent(old);
		assertEquals("(" + df.format(start) + " - " + df.format(end) + ")", cycle.toString());
	}
}
