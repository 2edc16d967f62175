/*
 * Holds one group record (ids, owning org short name, name, description, credit limit, payment due
 * date) along with in-memory links to its org, parent group and child groups, and binds it to XML
 * through JiBX. Setters and getters are plain field access, except setOrg, which also copies the
 * org's short name. Marshalling writes the inherited id, timestamps and properties map, then the
 * group fields, skipping null or zero values. Unmarshalling reads the same elements in any order
 * into a supplied or fresh instance. The parent, children and org object links are filled only
 * through their setters, never from XML.
 */
package com.beltelix.mca;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class MCAGroup extends MCADataObject {
	
	/**
	 * Plain string ids; parentId is the value carried in XML, while the parent field holds the
	 * resolved object, and nothing here keeps the two in step.
	 */
	String groupId;	
	String parentId;	
	/**
	 * Copied from the org by setOrg or read from XML, so it can be present even when org is null.
	 */
	String orgShortName;
	String name;	
	String description;	
	Date pmtDueDate;	
	double creditLimit;	
	MCAOrg org;
	
	/**
	 * Object links to the tree; neither the marshaller nor the unmarshaller touches them or org.
	 */
	MCAGroup parent;
	List<MCAGroup> children;
	
	public String getOrgShortName() {
		return orgShortName;
	}
	public void setOrgShortName(String orgShortName) {
		this.orgShortName = orgShortName;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public Date getPmtDueDate() {
		return pmtDueDate;
	}
	public void setPmtDueDate(Date pmtDueDate) {
		this.pmtDueDate = pmtDueDate;
	}
	public double getCreditLimit() {
		return creditLimit;
	}
	public void setCreditLimit(double creditLimit) {
		this.creditLimit = creditLimit;
	}
	public MCAOrg getOrg() {
		return org;
	}
	/**
	 * A non-null org overwrites orgShortName with its short name; passing null clears org but
	 * leaves the previous orgShortName in place.
	 */
	public void setOrg(MCAOrg org) {
		this.org = org;
		if ( org != null ) {
			orgShortName = org.getShortName();
		}
	}
	public MCAGroup getParent() {
		return parent;
	}
	public void setParent(MCAGroup parent) {
		this.parent = parent;
	}
	public List<MCAGroup> getChildren() {
		return children;
	}
	public void setChildren(List<MCAGroup> children) {
		this.children = children;
	}
	
	
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";
	/**
	 * Reuses the caller's instance when one is passed, so unmarshalling can fill an existing
	 * object; otherwise it creates an empty group.
	 */
	public static MCAGroup JiBX_mca_binding_newinstance_2_0
		(MCAGroup obj, UnmarshallingContext ctx) throws JiBXException {
		MCAGroup value;
		if (obj == null) {
			value = new MCAGroup();
		} else {
			value = obj;
		}
		return value;
	}
	/**
	 * Writes child elements in a fixed order: Id, CreatedAt, ModifiedAt, the properties map,
	 * GroupId, ParentId, OrgShortName, Name, Description, CreditLimit, then PmtDueDate. Each
	 * element is written only when its value is set; pushObject and popObject bracket the writes.
	 */
	public static void JiBX_mca_binding_marshal_2_0
		(MCAGroup obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		if (obj.id != null) {
			ctx.element(0, "Id", obj.id);
		}
		// Dates go out through Utility.serializeDateTime and come back through
		// Utility.deserializeDateTime in the unmarshaller.
		if (obj.createdAt != null) {
			ctx.element(0, "CreatedAt", Utility.serializeDateTime(obj.createdAt));
		}
		if (obj.modifiedAt != null) {
			ctx.element(0, "ModifiedAt", Utility.serializeDateTime(obj.modifiedAt));
		}
		// The properties map is written by the marshaller registered under that name, and it is
		// the same name the unmarshaller looks up.
		if (obj.getProperties() != null) {
			Map properties = obj.getProperties();
			ctx.getMarshaller("java.util.Map-6").marshal(properties, ctx);
		}
		if (obj.groupId != null) {
			ctx.element(0, "GroupId", obj.groupId);
		}
		if (obj.parentId != null) {
			ctx.element(0, "ParentId", obj.parentId);
		}
		if (obj.orgShortName != null) {
			ctx.element(0, "OrgShortName", obj.orgShortName);
		}
		if (obj.name != null) {
			ctx.element(0, "Name", obj.name);
		}
		if (obj.description != null) {
			ctx.element(0, "Description", obj.description);
		}
		// A limit of exactly 0.0 is not written, so after a round trip a fresh instance shows 0.0
		// and a reused instance keeps whatever limit it already held.
		double creditLimit = obj.creditLimit;
		if (creditLimit != 0.0) {
			ctx.element(0, "CreditLimit", Utility.serializeDouble(creditLimit));
		}
		if (obj.pmtDueDate != null) {
			ctx.element(0, "PmtDueDate", Utility.serializeDateTime(obj.pmtDueDate));
		}
		// children are ignored for serialization
		ctx.popObject();
	}
	/**
	 * Reads elements in any order until one it does not recognise, then stops without consuming
	 * it. An element that never appears leaves its field as it was on obj, which matters when an
	 * existing instance is reused.
	 */
	public static MCAGroup JiBX_mca_binding_unmarshal_2_0
		(MCAGroup obj, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		// tracks which elements were already read, to reject duplicates
		boolean[] done = new boolean[11];
		while (true) {
			if (ctx.isAt(null, "Id")) {
				if (done[0]) {
					ctx.throwNameException("Duplicate element ", null, "Id");
				}
				done[0] = true;
				String value = null;
				if (ctx.isAt(null, "Id")) {
					// An element marked xsi:nil="true" is skipped past its end tag and stores
					// null, or for CreditLimit the result of Utility.parseDouble(null).
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Id");
					} else {
						ctx.parsePastEndTag(null ,"Id");
					}
				} else {
					value = null;
				}
				obj.id = value;
			} else if (ctx.isAt(null, "CreatedAt")) {
				if (done[1]) {
					ctx.throwNameException("Duplicate element ", null, "CreatedAt");
				}
				done[1] = true;
				Date value = null;
				if (ctx.isAt(null, "CreatedAt")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String text = ctx.parseElementText(null, "CreatedAt");
						value = text == null ? null : Utility.deserializeDateTime(text);
					} else {
						ctx.parsePastEndTag(null ,"CreatedAt");
						value = null;
					}
				} else {
					value = null;
				}
				obj.createdAt = value;
			} else if (ctx.isAt(null, "ModifiedAt")) {
				if (done[2]) {
					ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
				}
				done[2] = true;
				Date value = null;
				if (ctx.isAt(null, "ModifiedAt")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String text = ctx.parseElementText(null, "ModifiedAt");
						value = text == null ? null : Utility.deserializeDateTime(text);
					} else {
						ctx.parsePastEndTag(null ,"ModifiedAt");
						value = null;
					}
				} else {
					value = null;
				}
				obj.modifiedAt = value;
			} else if (ctx.getUnmarshaller("java.util.Map-6").isPresent(ctx)) {
				if (done[3]) {
					ctx.throwNameException("Duplicate element ", null, "Meta");
				}
				done[3] = true;
				Map value = null;
				if (!ctx.getUnmarshaller("java.util.Map-6").isPresent(ctx)) {
					value = null;
				} else {
					Map properties = obj.getProperties();
					value = (Map)ctx.getUnmarshaller("java.util.Map-6")
						.unmarshal(properties, ctx);
				}
				obj.setProperties(value);
			} else if (ctx.isAt(null, "GroupId")) {
				if (done[4]) {
					ctx.throwNameException("Duplicate element ", null, "GroupId");
				}
				done[4] = true;
				String value = null;
				if (ctx.isAt(null, "GroupId")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "GroupId");
					} else {
						ctx.parsePastEndTag(null ,"GroupId");
					}
				} else {
					value = null;
				}
				obj.groupId = value;
			} else if (ctx.isAt(null, "ParentId")) {
				if (done[5]) {
					ctx.throwNameException("Duplicate element ", null, "ParentId");
				}
				done[5] = true;
				String value = null;
				if (ctx.isAt(null, "ParentId")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "ParentId");
					} else {
						ctx.parsePastEndTag(null ,"ParentId");
					}
				} else {
					value = null;
				}
				obj.parentId = value;
			} else if (ctx.isAt(null, "OrgShortName")) {
				if (done[6]) {
					ctx.throwNameException("Duplicate element ", null, "OrgShortName");
				}
				done[6] = true;
				String value = null;
				if (ctx.isAt(null, "OrgShortName")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "OrgShortName");
					} else {
						ctx.parsePastEndTag(null ,"OrgShortName");
					}
				} else {
					value = null;
				}
				obj.orgShortName = value;
			} else if (ctx.isAt(null, "Name")) {
				if (done[7]) {
					ctx.throwNameException("Duplicate element ", null, "Name");
				}
				done[7] = true;
				String value = null;
				if (ctx.isAt(null, "Name")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Name");
					} else {
						ctx.parsePastEndTag(null ,"Name");
					}
				} else {
					value = null;
				}
				obj.name = value;
			} else if (ctx.isAt(null, "Description")) {
				if (done[8]) {
					ctx.throwNameException("Duplicate element ", null, "Description");
				}
				done[8] = true;
				String value = null;
				if (ctx.isAt(null, "Description")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = ctx.parseElementText(null, "Description");
					} else {
						ctx.parsePastEndTag(null ,"Description");
					}
				} else {
					value = null;
				}
				obj.description = value;
			} else if (ctx.isAt(null, "CreditLimit")) {
				if (done[9]) {
					ctx.throwNameException("Duplicate element ", null, "CreditLimit");
				}
				done[9] = true;
				// The text is parsed with Utility.parseDouble, so text that is not a number fails
				// inside that call rather than here.
				double value = 0.0;
				if (ctx.isAt(null, "CreditLimit")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						value = Utility.parseDouble(ctx.parseElementText(null, "CreditLimit"));
					} else {
						ctx.parsePastEndTag(null ,"CreditLimit");
						value = Utility.parseDouble(null);
					}
				} else {
					value = Utility.parseDouble(null);
				}
				obj.creditLimit = value;
			} else if (ctx.isAt(null, "PmtDueDate")) {
				if (done[10]) {
					ctx.throwNameException("Duplicate element ", null, "PmtDueDate");
				}
				done[10] = true;
				Date value = null;
				if (ctx.isAt(null, "PmtDueDate")) {
					if (!ctx.attributeBoolean(
					    "http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String text = ctx.parseElementText(null, "PmtDueDate");
						value = text == null ? null : Utility.deserializeDateTime(text);
					} else {
						ctx.parsePastEndTag(null ,"PmtDueDate");
						value = null;
					}
				} else {
					value = null;
				}
				obj.pmtDueDate = value;
			} else {
				// Any element outside the eleven known ones ends the loop, leaving the reader on
				// it for the enclosing binding.
				break;
			}
		}
		ctx.popObject();
		return obj;
	}
	/**
	 * Reports whether the reader is at any of the eleven elements the unmarshaller accepts. This
	 * lets a caller tell whether group content follows before it calls the unmarshaller.
	 */
	public static boolean JiBX_mca_binding_test_2_0
		(UnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Id") || ctx.isAt(null, "CreatedAt") || ctx.isAt(null, "ModifiedAt") || ctx.getUnmarshaller("java.util.Map-6").isPresent(ctx) || ctx.isAt(null, "GroupId") || ctx.isAt(null, "ParentId") || ctx.isAt(null, "OrgShortName") || ctx.isAt(null, "Name") || ctx.isAt(null, "Description") || ctx.isAt(null, "CreditLimit") || ctx.isAt(null, "PmtDueDate");
	}
}
