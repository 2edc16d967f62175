/*
 * Holds a folder record (folder id, owner id and name) on top of the shared MCADataObject fields,
 * and converts it to and from XML with the JiBX runtime. Marshalling writes non-null fields as
 * child elements in a fixed order. Unmarshalling takes the same elements in any order, each at
 * most once, and returns at the first element it does not know. The newinstance method supplies
 * the object to fill, reusing one that is passed in, and the test method says whether the reader
 * is on an accepted element. The property map goes through the map binding registered as
 * java.util.Map-0.
 */
package com.beltelix.mca;

/**
 * Folder for MCA objects
 *
 */
public class MCAFolder extends MCADataObject {
	/**
	 * folderId is separate from the inherited id and is written as its own FolderId element. These
	 * package-private fields are read and written directly by the JiBX methods, bypassing the
	 * setters.
	 */
	String	folderId;
	String	ownerId;
	String	name;
	
	public String getFolderId() {
		return folderId;
	}
	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Names the binding factory class whose binding the static JiBX_mca_binding methods of this
	 * class belong to.
	 */
	public static final String JiBX_bindingList =
		"|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	/** 
	 * For MCAFolder
	 */
	public static void JiBX_mca_binding_marshal_2_0
			(MCAFolder JiBX_jibx_object, org.jibx.runtime.impl.MarshallingContext JiBX_marshaller)
		throws org.jibx.runtime.JiBXException {
		// Child elements are written in a fixed order: the inherited Id, CreatedAt, ModifiedAt and
		// property map, then FolderId, OwnerId and Name. Null fields are left out entirely rather
		// than written as xsi:nil.
		// Paired with the popObject at the end; the map marshaller runs inside this push.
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
		if (JiBX_jibx_object.getProperties() != null) {
			java.util.Map JiBX_vallist = JiBX_jibx_object.getProperties();
			// Uses the map marshaller registered as java.util.Map-0, where MCAEvent uses
			// java.util.Map-9. The unmarshal and test methods here must name the same key.
			JiBX_marshaller.getMarshaller("java.util.Map-0").marshal(JiBX_vallist, JiBX_marshaller);
		}
		if (JiBX_jibx_object.folderId != null) {
			JiBX_marshaller.element(0, "FolderId", JiBX_jibx_object.folderId);
		}
		if (JiBX_jibx_object.ownerId != null) {
			JiBX_marshaller.element(0, "OwnerId", JiBX_jibx_object.ownerId);
		}
		if (JiBX_jibx_object.name != null) {
			JiBX_marshaller.element(0, "Name", JiBX_jibx_object.name);
		}
		JiBX_marshaller.popObject();
	}

	/** 
	 * For MCAFolder
	 */
	public static MCAFolder JiBX_mca_binding_unmarshal_2_0
			(MCAFolder JiBX_jibx_object, org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// Pushes the folder being filled onto the context. It is balanced by the popObject in the
		// final else branch, the only normal exit from the loop.
		JiBX_unmarshaller.pushTrackedObject(JiBX_jibx_object);

		// One flag per accepted element, in loop order: 0 Id, 1 CreatedAt, 2 ModifiedAt, 3
		// property map, 4 FolderId, 5 OwnerId, 6 Name. A repeated element throws a duplicate-name
		// error.
		boolean[] JiBX_foundset = new boolean[7];
		// starting element - check maps to a field
		while(true) {
			// Elements may come in any order, one per pass. A field whose element is absent keeps
			// its value from entry rather than being reset.
			if (JiBX_unmarshaller.isAt(null, "Id")) {
				if (JiBX_foundset[0]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Id");
				}
				JiBX_foundset[0] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Id")) {
					// With xsi:nil set to true, the element is skipped to its end tag and the
					// field becomes null. Without the attribute, the element text is taken as the
					// value.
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
							// The text is parsed as an XML Schema dateTime, and a parse failure
							// aborts the whole unmarshal.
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
			if (JiBX_unmarshaller.getUnmarshaller("java.util.Map-0").isPresent(JiBX_unmarshaller)) {
				if (JiBX_foundset[3]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Meta");
				}
				JiBX_foundset[3] = true;
				java.util.Map JiBX_value = null;
				if (JiBX_unmarshaller.getUnmarshaller("java.util.Map-0").isPresent(JiBX_unmarshaller)) {
					// The existing map is passed to the map unmarshaller, and the map it returns
					// is stored back through setProperties.
					java.util.Map JiBX_vallist = JiBX_jibx_object.getProperties();
					JiBX_vallist = (java.util.Map)JiBX_unmarshaller.getUnmarshaller("java.util.Map-0").
						unmarshal(JiBX_vallist, JiBX_unmarshaller);
					JiBX_value = JiBX_vallist;
				}
				JiBX_jibx_object.setProperties(JiBX_value);
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "FolderId")) {
				if (JiBX_foundset[4]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "FolderId");
				}
				JiBX_foundset[4] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "FolderId")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "FolderId");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "FolderId");
					}
				}
				JiBX_jibx_object.folderId = JiBX_value;
			} else
			// starting element - check maps to a field
			if (JiBX_unmarshaller.isAt(null, "OwnerId")) {
				if (JiBX_foundset[5]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "OwnerId");
				}
				JiBX_foundset[5] = true;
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
			if (JiBX_unmarshaller.isAt(null, "Name")) {
				// Name is the last accepted element in the branch order. Order here only affects
				// which check runs first, not the order required in the input.
				if (JiBX_foundset[6]) {
					JiBX_unmarshaller.throwNameException(
                        "Duplicate element ", null, "Name");
				}
				JiBX_foundset[6] = true;
				java.lang.String JiBX_value = null;
				if (JiBX_unmarshaller.isAt(null, "Name")) {
					if (!JiBX_unmarshaller.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) {
						JiBX_value = JiBX_unmarshaller.parseElementText(null, "Name");
					}
					else {
						JiBX_unmarshaller.parsePastEndTag(null, "Name");
					}
				}
				JiBX_jibx_object.name = JiBX_value;
			} else
			{
				// The first unrecognised element, or the enclosing end tag, ends the folder's
				// content. It is left for the caller to read.
				JiBX_unmarshaller.popObject();
				return JiBX_jibx_object;
			}
		}
	}

	/** 
	 * For MCAFolder
	 */
	public static boolean JiBX_mca_binding_test_2_0
			(org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// True when the reader is on any element the unmarshal loop accepts. It must list the same
		// names and the same Map-0 key as that loop.
		return (JiBX_unmarshaller.isAt(null, "Id") ||
			JiBX_unmarshaller.isAt(null, "CreatedAt") ||
			JiBX_unmarshaller.isAt(null, "ModifiedAt") ||
			JiBX_unmarshaller.getUnmarshaller("java.util.Map-0").isPresent(JiBX_unmarshaller) ||
			JiBX_unmarshaller.isAt(null, "FolderId") ||
			JiBX_unmarshaller.isAt(null, "OwnerId") ||
			JiBX_unmarshaller.isAt(null, "Name"));
	}

	/** 
	 * For MCAFolder
	 */
	public static MCAFolder JiBX_mca_binding_newinstance_2_0
			(MCAFolder JiBX_jibx_object, org.jibx.runtime.impl.UnmarshallingContext JiBX_unmarshaller)
		throws org.jibx.runtime.JiBXException {
		// Reuses the folder passed in so that it is filled in place. Only a null argument creates
		// a new one through the no-argument constructor.
		if (JiBX_jibx_object == null) { JiBX_jibx_object = new com.beltelix.mca.MCAFolder(); }
		return JiBX_jibx_object;
	}

}
