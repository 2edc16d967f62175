/*
 * Holds one event record (owner, date, type, free-text memo and status string) on top of the
 * shared MCADataObject fields, and converts it to and from XML with the JiBX runtime. The marshal
 * method writes the fields as child elements in a fixed order. The unmarshal method accepts the
 * same elements in any order, each at most once, and returns at the first element it does not
 * recognise. The newinstance method supplies the object to fill, and the test method reports
 * whether the reader is on any element this class reads. getTypeString and setTypeString expose
 * the enum through its name.
 */
package com.beltelix.mca;

import java.util.Date;

/**
 * Event object
 *
 */
public class MCAEvent extends MCADataObject {
	/**
	 * Event type
	 */
	public enum Type {
		/**
		 * just an event - some note
		 */
		note,
		/**
		 * Billing event
		 */
		billing
	}
	
	/** MCA event status */
	static public String STATUS_SCHEDULED = "scheduled";
	/**
	 * Status is a plain string. These constants are the named values, and nothing in this class
	 * checks that status holds one of them.
	 */
	static public String STATUS_EXECUTED = "executed";
	static public String STATUS_ERROR = "error";

	
	/**
	 * These fields are package-private, and the JiBX methods below read and write them directly
	 * rather than through the setters. Logic added to a setter will not run when XML is read or
	 * written.
	 */
	String	ownerId;
	Date	eventDate;
	/**
	 * A null type means no type is set, and marshalling then omits the Type element altogether.
	 */
	Type	type;
	String	memo;
	String	status;
	
	
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public Date getEventDate() {
		return eventDate;
	}
	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}
	public Type getType() {
		return type;
	}
	public void setType(Type type) {
		this.type = type;
	}
	/**
	 * Type name, or null when no type is set
	 */
	public String getTypeString() {
		return type != null ? type.name() : null;
	}
	/**
	 * Sets the type from its name; an unknown or null name clears it
	 */
	public void setTypeString(String type) {
		try {
			// Type.valueOf matches names exactly and is case-sensitive. "billing" gives billing,
			// while "Billing", "x" or null throws, and the catch below then sets type to null.
			this.type = Type.valueOf(type);
		} catch (Exception ex) {
			this.type = null;
		}
	}	
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	
	
	/**
	 * Names the binding factory class whose binding the static JiBX_mca_binding methods of this
	 * class belong to.
	 */
	public static final String JiBX_bindingList =
		"|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	/** 
	 * For MCAEvent
	 */
	public static void JiBX_mca_binding_marshal_2_0
			(MCAEvent JiBX_jibx_object, org.jibx.runtime.impl.MarshallingContext JiBX_marshaller)
		throws org.jibx.runtime.JiBXException {
		// Writes each non-null field as a child element in a fixed order: the inherited Id,
		// CreatedAt, ModifiedAt and property map, then OwnerId, EventDate, Type, Memo and Status.
		// A null field writes nothing rather than an xsi:nil element, so reading the output back
		// leaves that field as it was.
		// Must stay paired with the popObject at the end so the context's object stack is balanced
		// around the nested map marshaller.
		JiBX_marshaller.pushObject(JiBX_jibx_object);
		if (JiBX_jibx_object.id != null) {
			JiBX_marshaller.element(0, "Id", JiBX_jibx_object.id);
		}
		if (JiBX_jibx_object.createdAt != null) {
			JiBX_marshaller.element(0, "CreatedAt", org.jibx.runtime.Utility.serializeDateTime(JiBX_jibx_object.createdAt));
		}
		if (JiBX_jibx_object.modifiedAt != null) {
			JiBX_marshaller.element(0, "ModifiedAt", org.jibx.runtime.Utility.serializeDateTime(JiBX_jibx_object.modifiedAt));
		}
		// The layout of the property map is defined by the marshaller registered under
		// java.util.Map-9, not here, and the unmarshal and test methods must name the same key.
		if (JiBX_jibx_object.getProperties() != null) {
			java.util.Map JiBX_vallist = JiBX_jibx_object.getProperties();
			JiBX_marshaller.getMarshaller("java.util.Map-9").marshal(JiBX_vallist, JiBX_marshaller);
		}
		if (JiBX_jibx_object.ownerId != null) {
			JiBX_marshaller.element(0, "OwnerId", JiBX_jibx_object.ownerId);
		}
		if (JiBX_jibx_object.eventDate != null) {
			JiBX_marshaller.element(0, "EventDate", org.jibx.runtime.Utility.serializeDateTime(JiBX_jibx_object.eventDate));
		}
		if (JiBX_jibx_object.type != null) {
			// The type is written as its enum name, such as billing, which the unmarshal side
			// turns back into the constant with Type.valueOf.
			JiBX_marshaller.element(0, "Type", JiBX_jibx_object.type.name());
		}
		if (JiBX_jibx_object.memo != null) {
			JiBX_marshaller.element(0, "Memo", JiBX_jibx_object.memo);
		}
		if (JiBX_jibx_object.status != null) {
			JiBX_marshaller.element(0, "Status", JiBX_jibx_object.status);
		}
		JiBX_marshaller.popObject();
	}

	/** 
	 * For MCAEvent
	 */
	public static MCAEvent JiBX_mca_binding_unmarshal_2_0
			(MCAEvent JiBX_jibx_object, org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// Pushes the object being filled onto the context. It is balanced by the popObject in the
		// final else branch, which is the only exit apart from an exception.
		JiBX_unmarshaller.pushTrackedObject(JiBX_jibx_object);

		// One flag per accepted element, in loop order: 0 Id, 1 CreatedAt, 2 ModifiedAt, 3
		// property map, 4 OwnerId, 5 EventDate, 6 Type, 7 Memo, 8 Status. Meeting a flagged
		// element a second time throws.
		boolean[] JiBX_foundset = new boolean[9];
		// starting element - check maps to a field
		while(true) {
			// Each pass through the loop consumes one element and then loops again. A field whose
			// element never appears keeps the value it had on entry, which matters when an
			// existing object is passed in to be filled.
			if (JiBX_unmarshaller.isAt(null, "Id")) {
				if (JiBX_foundset[0]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Id");
				}
				JiBX_foundset[0] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Id")) {
					// An element with xsi:nil set to true is skipped up to its end tag and sets
					// the field to null, whereas a missing element leaves the field untouched.
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "Id");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "Id");
					}
				}
				JiBX_jibx_object.id = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "CreatedAt")) {
				if (JiBX_foundset[1]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "CreatedAt");
				}
				JiBX_foundset[1] = true;
				java.util.Date JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "CreatedAt")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						String JiBX_text = JiBX_unmarshaller.parseElementText(null, "CreatedAt");
						if (JiBX_text != null) {
							// The text is parsed as an XML Schema dateTime, so unparseable text
							// ends the whole unmarshal with the exception it throws.
							JiBX_value = org.jibx.runtime.Utility.deserializeDateTime(JiBX_text);
						}
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "CreatedAt");
					}
				}
				JiBX_jibx_object.createdAt = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "ModifiedAt")) {
				if (JiBX_foundset[2]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "ModifiedAt");
				}
				JiBX_foundset[2] = true;
				java.util.Date JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "ModifiedAt")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						String JiBX_text = JiBX_unmarshaller.parseElementText(null, "ModifiedAt");
						if (JiBX_text != null) {
							JiBX_value = org.jibx.runtime.Utility.deserializeDateTime(JiBX_text);
						}
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "ModifiedAt");
					}
				}
				JiBX_jibx_object.modifiedAt = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.getUnmarshaller("java.util.Map-9").isPresent(JiBX_unmarshaller)) {
				if (JiBX_foundset[3]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Meta");
				}
				JiBX_foundset[3] = true;
				java.util.Map JiBX_value = null;
				if (JiBX_unmarshaller.getUnmarshaller("java.util.Map-9").isPresent(JiBX_unmarshaller)) {
					// The current map is handed to the map unmarshaller, and whatever map it
					// returns replaces the property through setProperties.
					java.util.Map JiBX_vallist = JiBX_jibx_object.getProperties();
					JiBX_vallist = (java.util.Map)JiBX_unmarshaller.getUnmarshaller("java.util.Map-9").
						unmarshal(JiBX_vallist, JiBX_unmarshaller);
					JiBX_value = JiBX_vallist;
				}
				JiBX_jibx_object.setProperties(JiBX_value);
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "OwnerId")) {
				if (JiBX_foundset[4]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "OwnerId");
				}
				JiBX_foundset[4] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "OwnerId")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "OwnerId");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "OwnerId");
					}
				}
				JiBX_jibx_object.ownerId = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "EventDate")) {
				if (JiBX_foundset[5]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "EventDate");
				}
				JiBX_foundset[5] = true;
				java.util.Date JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "EventDate")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						String JiBX_text = JiBX_unmarshaller.parseElementText(null, "EventDate");
						if (JiBX_text != null) {
							JiBX_value = org.jibx.runtime.Utility.deserializeDateTime(JiBX_text);
						}
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "EventDate");
					}
				}
				JiBX_jibx_object.eventDate = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "Type")) {
				if (JiBX_foundset[6]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Type");
				}
				JiBX_foundset[6] = true;
				com.beltelix.mca.MCAEvent.Type JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Type")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						String JiBX_text = JiBX_unmarshaller.parseElementText(null, "Type");
						if (JiBX_text != null) {
							// For any text other than note or billing, valueOf throws
							// IllegalArgumentException. Unlike setTypeString, an unknown Type
							// element therefore aborts unmarshalling instead of clearing the
							// field.
							JiBX_value = com.beltelix.mca.MCAEvent.Type.valueOf(JiBX_text);
						}
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "Type");
					}
				}
				JiBX_jibx_object.type = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "Memo")) {
				if (JiBX_foundset[7]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Memo");
				}
				JiBX_foundset[7] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Memo")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "Memo");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "Memo");
					}
				}
				JiBX_jibx_object.memo = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "Status")) {
				if (JiBX_foundset[8]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Status");
				}
				JiBX_foundset[8] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Status")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "Status");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "Status");
					}
				}
				JiBX_jibx_object.status = JiBX_value;
			} else
			{
				// Reached on the first element that matches no branch, or at the enclosing end
				// tag. That element is left unread for the caller, and the filled object is
				// returned.
				JiBX_unmarshaller.popObject();
				return JiBX_jibx_object;
			}
		}
	}

	/** 
	 * For MCAEvent
	 */
	public static boolean JiBX_mca_binding_test_2_0
			(org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// True when the reader is on any element the unmarshal loop would accept. The checks use
		// the same names and the same Map-9 key as that loop, so a change in one must be made in
		// the other.
		return (JiBX_unmarshaller.isAt(null, "Id") ||
			JiBX_unmarshaller.isAt(null, "CreatedAt") ||
			JiBX_unmarshaller.isAt(null, "ModifiedAt") ||
			JiBX_unmarshaller.getUnmarshaller("java.util.Map-9").isPresent(JiBX_unmarshaller) ||
			JiBX_unmarshaller.isAt(null, "OwnerId") ||
			JiBX_unmarshaller.isAt(null, "EventDate") ||
			JiBX_unmarshaller.isAt(null, "Type") ||
			JiBX_unmarshaller.isAt(null, "Memo") ||
			JiBX_unmarshaller.isAt(null, "Status"));
	}

	/** 
	 * For MCAEvent
	 */
	public static MCAEvent JiBX_mca_binding_newinstance_2_0
			(MCAEvent JiBX_jibx_object, org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// An object passed in is reused so that unmarshalling fills it in place. Only a null
		// argument creates a fresh event through the no-argument constructor.
		if (JiBX_jibx_object == null) { JiBX_jibx_object = new com.beltelix.mca.MCAEvent(); }
		return JiBX_jibx_object;
	}

}
