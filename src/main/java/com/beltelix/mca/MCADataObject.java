package com.beltelix.mca;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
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
		while (true) {
			if (ctx.isAt(null, "Id")) {
				if (assigned[0]) {
					ctx.throwNameException("Duplicate element ", null, "Id");
				}
				assigned[0] = true;
				String id = null;
				if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
					id = ctx.parseElementText(null, "Id");
				} else {
					ctx.parsePastEndTag(null, "Id");
				}
				instance.id = id;
			} else if (ctx.isAt(null, "CreatedAt")) {
				if (assigned[1]) {
					ctx.throwNameException("Duplicate element ", null, "CreatedAt");
				}
				assigned[1] = true;
				Date createdAt = null;
				if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
					String valtxt = ctx.parseElementText(null, "CreatedAt");
					createdAt = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
				} else {
					ctx.parsePastEndTag(null, "CreatedAt");
				}
				instance.createdAt = createdAt;
			} else if (ctx.isAt(null, "ModifiedAt")) {
				if (assigned[2]) {
					ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
				}
				assigned[2] = true;
				Date modifiedAt = null;
				if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
					String valtxt = ctx.parseElementText(null, "ModifiedAt");
					modifiedAt = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
				} else {
					ctx.parsePastEndTag(null, "ModifiedAt");
				}
				instance.modifiedAt = modifiedAt;
			} else if (((IUnmarshallingContext) ctx).getUnmarshaller("java.util.Map-3").isPresent(ctx)) {
				if (assigned[3]) {
					ctx.throwNameException("Duplicate element ", null, "Meta");
				}
				assigned[3] = true;
				Map properties = instance.getProperties();
				properties = (Map) ((IUnmarshallingContext) ctx).getUnmarshaller("java.util.Map-3")
						.unmarshal(properties, ctx);
				instance.setProperties(properties);
			} else {
				break;
			}
		}
		ctx.popObject();
		return instance;
	}

	/**
	 * Writes each non-null field as a child element: Id, CreatedAt, ModifiedAt, then Meta.
	 */
	public static void JiBX_mca_binding_marshal_1_0(MCADataObject instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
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
			((IMarshallingContext) ctx).getMarshaller("java.util.Map-3").marshal(instance.getProperties(), ctx);
		}
		ctx.popObject();
	}

	public static boolean JiBX_mca_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Id") ||
				ctx.isAt(null, "CreatedAt") ||
				ctx.isAt(null, "ModifiedAt") ||
				((IUnmarshallingContext) ctx).getUnmarshaller("java.util.Map-3").isPresent(ctx);
	}
}
