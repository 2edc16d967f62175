/*
 * Links an organisation to the event that closes a billing period, the previous billing event and
 * the payment-due event, and records bill statement ids and invoice ids into the closing event's
 * values. The constructor sets only billingEvent, and toString and both add methods dereference
 * it, so it must not be null.
 */
package com.beltelix.mca.billing.data;

import com.beltelix.mca.MCAEvent;
import com.beltelix.mca.MCAInvoice;
import com.beltelix.mca.MCAOrg;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingCycle {
	MCAOrg org;
	MCAEvent oldBillingEvent;
	MCAEvent billingEvent;
	MCAEvent paymentDueEvent;
	
	
	public BillingCycle(MCAEvent bEvent)
	{
		this.billingEvent = bEvent;
	}
	
	
	public MCAEvent getOldBillingEvent() {
		return oldBillingEvent;
	}


	public void setOldBillingEvent(MCAEvent oldBillingEvent) {
		this.oldBillingEvent = oldBillingEvent;
	}


	public MCAEvent getBillingEvent() {
		return billingEvent;
	}


	public void setBillingEvent(MCAEvent billingEvent) {
		this.billingEvent = billingEvent;
	}


	public MCAOrg getOrg() {
		return org;
	}


	public void setOrg(MCAOrg org) {
		this.org = org;
	}


	public MCAEvent getPaymentDueEvent() {
		return paymentDueEvent;
	}


	public void setPaymentDueEvent(MCAEvent paymentDueEvent) {
		this.paymentDueEvent = paymentDueEvent;
	}


	public String toString()
	{
	    // A new formatter is made on each call, because SimpleDateFormat instances are not
	    // thread-safe and must not be shared.
	    DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ssZ");
	    
	    // The start falls back from the previous billing event to the organisation's creation
	    // time, then to a literal zero timestamp. With neither set, the result begins with
	    // "(0000/00/00 00:00:00 - ".
	    String start = (oldBillingEvent != null)?df.format(oldBillingEvent.getEventDate()):(org != null)?df.format(org.getCreatedAt()):"0000/00/00 00:00:00";
	    String end = df.format(billingEvent.getEventDate());
	    
	    return "("+start +" - "+end+")";
	}
	
	
	public void addBillStatement(BillStatement statement)
	{
	    String billStatementId = statement.getBillStatementId();
	    String owner = statement.getOwner();
	    //this is user BillStatement
	    if(owner.startsWith("user:"))
	    {
	    	Map<String, Object> billStatements = billingEvent.getMapValue("billUserECCStatements");
	    	if(billStatements == null)
	    	{
	    		// A LinkedHashMap keeps users in the order they were added; the map is then stored
	    		// back because it may be new.
	    		billStatements = new LinkedHashMap<String, Object>();
	    	}
	    	billStatements.put(statement.getOwner(), billStatementId);
	    	billingEvent.setValue("billUserECCStatements", billStatements);
	    }
	    else
	    {
	    	billingEvent.setValue("billOrgECCStatements", billStatementId);
	    }
	}
	
	public void addInvoice(MCAInvoice invoice)
	{
	    String invoiceId = invoice.getInvoiceId();
	    List<String> invoices = (List<String>)billingEvent.getListValue("invoices");
	    if(invoices == null)
	    {
	    	invoices = new ArrayList<String>();
	    }
	    // Ids are appended without checking for duplicates, so adding the same invoice twice
	    // records its id twice.
	    invoices.add(invoiceId);
	    billingEvent.setValue("invoices", invoices);
	}
}
