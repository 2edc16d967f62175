package com.beltelix.mca;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Base of every MCA record: an id, the creation and modification times and a map of named
 * properties. A new object holds an empty, writable properties map.
 */
public class MCADataObject {
	protected String				id;
	protected Date					createdAt;
	protected Date					modifiedAt;
	protected Map<String, Object>	properties	= new LinkedHashMap<String, Object>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getModifiedAt() {
		return modifiedAt;
	}

	public void setModifiedAt(Date modifiedAt) {
		this.modifiedAt = modifiedAt;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	public void setProperties(Map properties) {
		this.properties = properties;
	}

	/**
	 * The property stored under key as a map, or null when there is none.
	 */
	public Map<String, Object> getMapValue(String key) {
		return (Map<String, Object>) properties.get(key);
	}

	/**
	 * The property stored under key as a list, or null when there is none.
	 */
	public List getListValue(String key) {
		return (List) properties.get(key);
	}

	/**
	 * Stores value under key, replacing what was there.
	 */
	public void setValue(String key, Object value) {
		properties.put(key, value);
	}

	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public static MCADataObject JiBX_mca_binding_newinstance_1_0(MCADataObject instance,
			UnmarshallingContext ctx) throws JiBXException {
		return instance == null ? new MCADataObject() : instance;
	}

	/**
	 * Reads Id, CreatedAt, ModifiedAt and Meta in any order until an element none of them
	 * recognises, as MCAUser reads the same four elements.
	 */
	public static MCADataObject JiBX_mca_binding_unmarshal_1_0(MCADataObject instance,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(instance);
		boolean[] assigned = new boolean[4];
		while (unmarshalBaseElement(instance, ctx, assigned, "java.util.Map-3")) {
		}
		ctx.popObject();
		return instance;
	}

	/**
	 * Reads one of Id, CreatedAt, ModifiedAt and Meta (the last through the named map
	 * unmarshaller) into instance when the parser is at it; assigned[0] to assigned[3] flag those
	 * already read, so a second one is a duplicate. False at any other element, which is left
	 * unread.
	 */
	static boolean unmarshalBaseElement(MCADataObject instance, UnmarshallingContext ctx,
			boolean[] assigned, String mapName) throws JiBXException {
		String[] names = { "Id", "CreatedAt", "ModifiedAt" };
		for (int i = 0; i < names.length; i++) {
			if (ctx.isAt(null, names[i])) {
				if (assigned[i]) {
					ctx.throwNameException("Duplicate element ", null, names[i]);
				}
				assigned[i] = true;
				String text = null;
				if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
					text = ctx.parseElementText(null, names[i]);
				} else {
					ctx.parsePastEndTag(null, names[i]);
				}
				if (i == 0) {
					instance.id = text;
				} else {
					Date date = (text==null? null : Utility.deserializeDateTime(text));
					if (i == 1) {
						instance.createdAt = date;
					} else {
						instance.modifiedAt = date;
					}
				}
				return true;
			}
		}
		if (ctx.getUnmarshaller(mapName).isPresent(ctx)) {
			if (assigned[3]) {
				ctx.throwNameException("Duplicate element ", null, "Meta");
			}
			assigned[3] = true;
			Map properties = instance.getProperties();
			properties = (Map) ctx.getUnmarshaller(mapName).unmarshal(properties, ctx);
			instance.setProperties(properties);
			return true;
		}
		return false;
	}

	/**
	 * Writes each non-null field as a child element: Id, CreatedAt, ModifiedAt, then Meta.
	 */
	public static void JiBX_mca_binding_marshal_1_0(MCADataObject instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		marshalBaseElements(instance, ctx, "java.util.Map-3");
		ctx.popObject();
	}

	/**
	 * Writes Id, CreatedAt, ModifiedAt and Meta (through the named map marshaller), each when not
	 * null.
	 */
	static void marshalBaseElements(MCADataObject instance, MarshallingContext ctx, String mapName)
			throws JiBXException {
		if (instance.id != null) {
			ctx.element(0, "Id", instance.id);
		}
		if (instance.createdAt != null) {
			ctx.element(0, "CreatedAt", Utility.serializeDateTime(instance.createdAt));
		}
		if (instance.modifiedAt != null) {
			ctx.element(0, "ModifiedAt", Utility.serializeDateTime(instance.modifiedAt));
		}
		if (instance.getProperties() != null) {
			ctx.getMarshaller(mapName).marshal(instance.getProperties(), ctx);
		}
	}

	public static boolean JiBX_mca_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		return isAtBaseElement(ctx, "java.util.Map-3");
	}

	/**
	 * True when the parser is at Id, CreatedAt, ModifiedAt or the named map's Meta.
	 */
	static boolean isAtBaseElement(UnmarshallingContext ctx, String mapName) throws JiBXException {
		return ctx.isAt(null, "Id") ||
				ctx.isAt(null, "CreatedAt") ||
				ctx.isAt(null, "ModifiedAt") ||
				ctx.getUnmarshaller(mapName).isPresent(ctx);
	}
}
