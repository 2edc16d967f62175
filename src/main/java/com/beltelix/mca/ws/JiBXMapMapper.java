package com.beltelix.mca.ws;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Custom JiBX marshaller and unmarshaller for a java.util.Map, written as one element holding an
 * entry child per map entry, in the map's order:
 * 
 * <pre>
 * &lt;Meta&gt;
 *   &lt;entry key="status"&gt;active&lt;/entry&gt;
 *   &lt;entry key="statements" type="map"&gt;&lt;entry key="user:u1"&gt;bs1&lt;/entry&gt;&lt;/entry&gt;
 *   &lt;entry key="invoices" type="list"&gt;&lt;item&gt;inv1&lt;/item&gt;&lt;/entry&gt;
 * &lt;/Meta&gt;
 * </pre>
 * 
 * Text, nested maps and lists read back as they were written; other values are written as their
 * text, and null values are left out.
 */
public class JiBXMapMapper implements IMarshaller, IUnmarshaller {
	private static final String	ENTRY	= "entry";
	private static final String	ITEM	= "item";

	private final String		m_uri;
	private final int			m_index;
	private final String		m_name;

	public JiBXMapMapper(String uri, int index, String name) {
		m_uri = uri;
		m_index = index;
		m_name = name;
	}

	public boolean isExtension(String mapname) {
		return false;
	}

	public void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(m_index, m_name);
		writeEntries((Map<?, ?>) obj, ctx);
		ctx.endTag(m_index, m_name);
	}

	private void writeEntries(Map<?, ?> map, MarshallingContext ctx) throws JiBXException {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() != null) {
				ctx.startTagAttributes(m_index, ENTRY).attribute(m_index, "key", String.valueOf(entry.getKey()));
				writeValue(ENTRY, entry.getValue(), ctx);
			}
		}
	}

	/**
	 * Finishes the start tag opened for value and writes its content and end tag.
	 */
	private void writeValue(String tag, Object value, MarshallingContext ctx) throws JiBXException {
		if (value instanceof Map) {
			ctx.attribute(m_index, "type", "map").closeStartContent();
			writeEntries((Map<?, ?>) value, ctx);
		} else if (value instanceof List) {
			ctx.attribute(m_index, "type", "list").closeStartContent();
			for (Object item : (List<?>) value) {
				if (item != null) {
					ctx.startTagAttributes(m_index, ITEM);
					writeValue(ITEM, item, ctx);
				}
			}
		} else {
			ctx.closeStartContent().content(value.toString());
		}
		ctx.endTag(m_index, tag);
	}

	public boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(m_uri, m_name);
	}

	/**
	 * Reads the element into the given map, or into a new one when obj is null, and returns it.
	 */
	public Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Map<String, Object> map = (obj == null) ? new LinkedHashMap<String, Object>() : (Map<String, Object>) obj;
		ctx.parsePastStartTag(m_uri, m_name);
		readEntries(map, ctx);
		ctx.parsePastCurrentEndTag(m_uri, m_name);
		return map;
	}

	private void readEntries(Map<String, Object> map, UnmarshallingContext ctx) throws JiBXException {
		while (ctx.isAt(m_uri, ENTRY)) {
			String key = ctx.attributeText(null, "key");
			map.put(key, readValue(ENTRY, ctx));
		}
	}

	private Object readValue(String tag, UnmarshallingContext ctx) throws JiBXException {
		String type = ctx.attributeText(null, "type", null);
		if ("map".equals(type)) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			ctx.parsePastStartTag(m_uri, tag);
			readEntries(map, ctx);
			ctx.parsePastCurrentEndTag(m_uri, tag);
			return map;
		}
		if ("list".equals(type)) {
			List<Object> list = new ArrayList<Object>();
			ctx.parsePastStartTag(m_uri, tag);
			while (ctx.isAt(m_uri, ITEM)) {
				list.add(readValue(ITEM, ctx));
			}
			ctx.parsePastCurrentEndTag(m_uri, tag);
			return list;
		}
		return ctx.parseElementText(m_uri, tag);
	}
}
