/*
 * Holds one bill statement (statement id, billing date, owner, file name, amount, amount used,
 * status and invoice id) alongside an id, two timestamps and a property map reached through
 * setters, and converts it to and from XML through JiBX contexts. Reading starts with the
 * newinstance method, which supplies the object, and then the unmarshal method fills it from child
 * elements that may arrive in any order. The test method reports whether the reader sits at any
 * child element that the unmarshal loop accepts. The marshal method writes every non-null,
 * non-zero value in a fixed order. Both the unmarshal and marshal methods push the statement onto
 * the context's object stack first and pop it when done.
 */
package com.beltelix.mca.billing.data;

import com.beltelix.mca.MCADataObject;

import java.util.Date;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class BillStatement extends MCADataObject {
	private static final long serialVersionUID = -8296894036562479083L;
	/**
	 * These are the expected values for status, but setStatus and unmarshalling store any string
	 * without checking it against them.
	 */
	public static final String STATUS_UNPAID = "unpaid";
	public static final String STATUS_PAID = "paid";
	String billStatementId;
	Date billingDate;
	String owner;
	String filename;
	/**
	 * amount and amountUsed start at 0.0, and the marshal method treats 0.0 as "no value" and
	 * writes nothing for it.
	 */
	double amount;
	double amountUsed;
	String status;
	String invoiceId;
	
	
	public String getBillStatementId() {
		return billStatementId;
	}
	
	
	public void setBillStatementId(String billStatementId) {
		this.billStatementId = billStatementId;
	}
	
	public Date getBillingDate() {
		return billingDate;
	}
	
	public void setBillingDate(Date billingDate) {
		this.billingDate = billingDate;
	}
	
	public String getOwner() {
		return owner;
	}
	
	
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	
	public String getFilename() {
		return filename;
	}
	
	
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	
	public double getAmount() {
		return amount;
	}
	
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	
	public String getStatus() {
		return status;
	}
	
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	public String getInvoiceId() {
		return invoiceId;
	}
	
	
	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}


	public double getAmountUsed() {
		return amountUsed;
	}


	public void setAmountUsed(double amountUsed) {
		this.amountUsed = amountUsed;
	}


	/**
	 * Names the binding factory, between vertical bars, that the binding runtime associates with
	 * this class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	/**
	 * Reuses the caller's instance when one is passed, so that reading can fill an existing
	 * object; only a null argument creates a new BillStatement.
	 */
	public static BillStatement JiBX_mca_binding_newinstance_2_0(BillStatement existing, UnmarshallingContext context) throws JiBXException {
		BillStatement instance;
		if (existing == null) {
			instance = new BillStatement();
		} else {
			instance = existing;
		}
		return instance;
	}


	/**
	 * Loops until the reader is at something that is not a known child, such as an unknown element
	 * or the parent's end tag, then pops and returns without consuming it. The caller handles the
	 * enclosing tags. Children that are absent from the input leave the matching field as it was
	 * on the instance passed in.
	 */
	public static BillStatement JiBX_mca_binding_unmarshal_2_0(BillStatement statement, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(statement);
		Date createdAt;
		Map properties;
		Date modifiedAt;
		Date billingDate;
		double amount;
		double amountUsed;
		String value;
		String rawValue;
		createdAt = null;
		properties = null;
		modifiedAt = null;
		billingDate = null;
		// elements may come in any order, but each one at most once
		boolean[] seen = new boolean[12];
		// The loop ends only through the final else branch, or through an exception from a
		// duplicate element or a parse error.
		while (true) {
			if (ctx.isAt(null, "Id")) {
				if (seen[0]) {
					ctx.throwNameException("Duplicate element ", null, "Id");
				}
				seen[0] = true;
				if (ctx.isAt(null, "Id")) {
					// An element with xsi:nil set to true is skipped up to its end tag and stores
					// null, not an empty string; if the attribute is missing, the element counts
					// as not nil.
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Id");
					} else {
						ctx.parsePastEndTag(null, "Id");
						value = null;
					}
				} else {
					value = null;
				}
				statement.setId(value);
			} else if (ctx.isAt(null, "CreatedAt")) {
				if (seen[1]) {
					ctx.throwNameException("Duplicate element ", null, "CreatedAt");
				}
				seen[1] = true;
				if (ctx.isAt(null, "CreatedAt")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						rawValue = ctx.parseElementText(null, "CreatedAt");
						// The text is parsed as an XML Schema dateTime; if deserializeDateTime
						// rejects malformed text, the whole unmarshal stops.
						createdAt = (rawValue == null) ? null : Utility.deserializeDateTime(rawValue);
					} else {
						ctx.parsePastEndTag(null, "CreatedAt");
						createdAt = null;
					}
				} else {
					createdAt = null;
				}
				statement.setCreatedAt(createdAt);
			} else if (ctx.isAt(null, "ModifiedAt")) {
				if (seen[2]) {
					ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
				}
				seen[2] = true;
				if (ctx.isAt(null, "ModifiedAt")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						rawValue = ctx.parseElementText(null, "ModifiedAt");
						modifiedAt = (rawValue == null) ? null : Utility.deserializeDateTime(rawValue);
					} else {
						ctx.parsePastEndTag(null, "ModifiedAt");
						modifiedAt = null;
					}
				} else {
					modifiedAt = null;
				}
				statement.setModifiedAt(modifiedAt);
			} else if (ctx.getUnmarshaller("java.util.Map-10").isPresent(ctx)) {
				if (seen[3]) {
					ctx.throwNameException("Duplicate element ", null, "Meta");
				}
				seen[3] = true;
				if (!ctx.getUnmarshaller("java.util.Map-10").isPresent(ctx)) {
					properties = null;
				} else {
					Map current;
					current = statement.getProperties();
					// The current map is passed in so the map unmarshaller can fill the existing
					// map instead of building a new one.
					current = (Map)ctx.getUnmarshaller("java.util.Map-10").unmarshal(current, ctx);
					properties = current;
				}
				statement.setProperties(properties);
			} else if (ctx.isAt(null, "BillStatementId")) {
				if (seen[4]) {
					ctx.throwNameException("Duplicate element ", null, "BillStatementId");
				}
				seen[4] = true;
				if (ctx.isAt(null, "BillStatementId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "BillStatementId");
					} else {
						ctx.parsePastEndTag(null, "BillStatementId");
						value = null;
					}
				} else {
					value = null;
				}
				// Fields declared in this class are assigned directly, not through their setters,
				// so code added to those setters does not run while reading.
				statement.billStatementId = value;
			} else if (ctx.isAt(null, "BillingDate")) {
				if (seen[5]) {
					ctx.throwNameException("Duplicate element ", null, "BillingDate");
				}
				seen[5] = true;
				if (ctx.isAt(null, "BillingDate")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						rawValue = ctx.parseElementText(null, "BillingDate");
						billingDate = (rawValue == null) ? null : Utility.deserializeDateTime(rawValue);
					} else {
						ctx.parsePastEndTag(null, "BillingDate");
						billingDate = null;
					}
				} else {
					billingDate = null;
				}
				statement.billingDate = billingDate;
			} else if (ctx.isAt(null, "Owner")) {
				if (seen[6]) {
					ctx.throwNameException("Duplicate element ", null, "Owner");
				}
				seen[6] = true;
				if (ctx.isAt(null, "Owner")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Owner");
					} else {
						ctx.parsePastEndTag(null, "Owner");
						value = null;
					}
				} else {
					value = null;
				}
				statement.owner = value;
			} else if (ctx.isAt(null, "Filename")) {
				if (seen[7]) {
					ctx.throwNameException("Duplicate element ", null, "Filename");
				}
				seen[7] = true;
				if (ctx.isAt(null, "Filename")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Filename");
					} else {
						ctx.parsePastEndTag(null, "Filename");
						value = null;
					}
				} else {
					value = null;
				}
				statement.filename = value;
			} else if (ctx.isAt(null, "Amount")) {
				if (seen[8]) {
					ctx.throwNameException("Duplicate element ", null, "Amount");
				}
				seen[8] = true;
				if (ctx.isAt(null, "Amount")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						rawValue = ctx.parseElementText(null, "Amount");
						// Amount text is converted with Utility.parseDouble, and the result goes
						// into the primitive field.
						amount = Utility.parseDouble(rawValue);
					} else {
						ctx.parsePastEndTag(null, "Amount");
						amount = Utility.parseDouble(null);
					}
				} else {
					amount = Utility.parseDouble(null);
				}
				statement.amount = amount;
			} else if (ctx.isAt(null, "AmountUsed")) {
				if (seen[9]) {
					ctx.throwNameException("Duplicate element ", null, "AmountUsed");
				}
				seen[9] = true;
				if (ctx.isAt(null, "AmountUsed")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						rawValue = ctx.parseElementText(null, "AmountUsed");
						amountUsed = Utility.parseDouble(rawValue);
					} else {
						ctx.parsePastEndTag(null, "AmountUsed");
						amountUsed = Utility.parseDouble(null);
					}
				} else {
					amountUsed = Utility.parseDouble(null);
				}
				statement.amountUsed = amountUsed;
			} else if (ctx.isAt(null, "Status")) {
				if (seen[10]) {
					ctx.throwNameException("Duplicate element ", null, "Status");
				}
				seen[10] = true;
				if (ctx.isAt(null, "Status")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Status");
					} else {
						ctx.parsePastEndTag(null, "Status");
						value = null;
					}
				} else {
					value = null;
				}
				statement.status = value;
			} else if (ctx.isAt(null, "InvoiceId")) {
				if (seen[11]) {
					ctx.throwNameException("Duplicate element ", null, "InvoiceId");
				}
				seen[11] = true;
				if (ctx.isAt(null, "InvoiceId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "InvoiceId");
					} else {
						ctx.parsePastEndTag(null, "InvoiceId");
						value = null;
					}
				} else {
					value = null;
				}
				statement.invoiceId = value;
			} else {
				// Any other element or end tag ends the statement body; it is left unread for the
				// caller.
				ctx.popObject();
				return statement;
			}
		}
	}


	/**
	 * Tests the same twelve cases as the unmarshal loop, so a caller can check whether a statement
	 * body starts here before calling unmarshal.
	 */
	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext context) throws JiBXException {
		if (context.isAt(null, "Id") || context.isAt(null, "CreatedAt") || context.isAt(null, "ModifiedAt") ||
			context.getUnmarshaller("java.util.Map-10").isPresent(context) || context.isAt(null, "BillStatementId") || context.isAt(null, "BillingDate")
			 || context.isAt(null, "Owner") || context.isAt(null, "Filename") || context.isAt(null,
			"Amount") || context.isAt(null, "AmountUsed") || context.isAt(null, "Status") || context.isAt(null,
			"InvoiceId")) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Writes Id, CreatedAt, ModifiedAt and the property map, then the fields of this class, all in
	 * namespace index 0; a null value produces no element, so after a round trip null and absent
	 * cannot be told apart.
	 */
	public static void JiBX_mca_binding_marshal_2_0(BillStatement statement, MarshallingContext context) throws JiBXException {
		context.pushObject(statement);
		if (statement.getId() != null) {
			context.element(0, "Id", statement.getId());
		}
		if (statement.getCreatedAt() != null) {
			context.element(0, "CreatedAt", Utility.serializeDateTime(statement.getCreatedAt()));
		}
		if (statement.getModifiedAt() != null) {
			context.element(0, "ModifiedAt", Utility.serializeDateTime(statement.getModifiedAt()));
		}
		if (statement.getProperties() != null) {
			Map properties;
			properties = statement.getProperties();
			context.getMarshaller("java.util.Map-10").marshal(properties, context);
		}
		if (statement.billStatementId != null) {
			context.element(0, "BillStatementId", statement.billStatementId);
		}
		if (statement.billingDate != null) {
			context.element(0, "BillingDate", Utility.serializeDateTime(statement.billingDate));
		}
		if (statement.owner != null) {
			context.element(0, "Owner", statement.owner);
		}
		if (statement.filename != null) {
			context.element(0, "Filename", statement.filename);
		}
		// zero amounts are left out of the output
		if (statement.amount != 0.0d) {
			context.element(0, "Amount", Utility.serializeDouble(statement.amount));
		}
		// The same rule applies to amountUsed. For example, a statement with amount 0.0 is written
		// without an Amount element. Reading that output into a new instance gives 0.0 again, but
		// reading it into an existing instance keeps that instance's old amount.
		if (statement.amountUsed != 0.0d) {
			context.element(0, "AmountUsed", Utility.serializeDouble(statement.amountUsed));
		}
		if (statement.status != null) {
			context.element(0, "Status", statement.status);
		}
		if (statement.invoiceId != null) {
			context.element(0, "InvoiceId", statement.invoiceId);
		}
		context.popObject();
	}


}
