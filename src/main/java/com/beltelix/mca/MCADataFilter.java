package com.beltelix.mca;

import java.lang.reflect.Method;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * The criteria of a search: an optional Id and, in Meta, property names with the values they must
 * have.
 */
public class MCADataFilter extends MCADataObject {

	/**
	 * True when the record has this filter's Id (if one is set) and, for each Meta entry, a getter
	 * (getKey or isKey) whose value as text (an enum by its name) equals the entry's value. A key
	 * the record has no getter for matches nothing; an empty filter matches every record.
	 */
	public boolean matches(MCADataObject record) {
		if (id != null && !id.equals(record.getId())) {
			return false;
		}
		if (properties == null) {
			return true;
		}
		for (Map.Entry<String, Object> entry : properties.entrySet()) {
			Object value = propertyOf(record, entry.getKey());
			String text = (value instanceof Enum) ? ((Enum<?>) value).name() : (value == null ? null : value.toString());
			if (text == null || !text.equals(String.valueOf(entry.getValue()))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The value of the record's getter for name, or null when it has none.
	 */
	private static Object propertyOf(MCADataObject record, String name) {
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method getter = record.getClass().getMethod(prefix + name);
				return getter.invoke(record);
			} catch (NoSuchMethodException e) {
				// try the next form of getter
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public static MCADataFilter JiBX_mca_binding_newinstance_1_0(MCADataFilter instance,
			UnmarshallingContext ctx) throws JiBXException {
		return instance == null ? new MCADataFilter() : instance;
	}

	/**
	 * Reads Id and Meta in either order until an element neither recognises.
	 */
	public static MCADataFilter JiBX_mca_binding_unmarshal_1_0(MCADataFilter instance,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(instance);
		boolean[] assigned = new boolean[2];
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
			} else if (ctx.getUnmarshaller("java.util.Map-4").isPresent(ctx)) {
				if (assigned[1]) {
					ctx.throwNameException("Duplicate element ", null, "Meta");
				}
				assigned[1] = true;
				Map properties = instance.getProperties();
				properties = (Map) ctx.getUnmarshaller("java.util.Map-4")
						.unmarshal(properties, ctx);
				instance.setProperties(properties);
			} else {
				break;
			}
		}
		ctx.popObject();
		return instance;
	}

	public static void JiBX_mca_binding_marshal_1_0(MCADataFilter instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		if (instance.id != null) {
			ctx.element(0, "Id", instance.id);
		}
		if (instance.getProperties() != null) {
			ctx.getMarshaller("java.util.Map-4").marshal(instance.getProperties(), ctx);
		}
		ctx.popObject();
	}

	public static boolean JiBX_mca_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Id") ||
				ctx.getUnmarshaller("java.util.Map-4").isPresent(ctx);
	}
}
