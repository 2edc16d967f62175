package com.beltelix.mca.ws;

import java.io.StringReader;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.jibx.JiBXDataSource;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Writes and reads bound values through the binding factory the way the message receivers do.
 */
public class BindingSupport {

	public static IBindingFactory factory() throws Exception {
		return BindingDirectory.getFactory(McaError.class);
	}

	/** Marshals value with the mapping type as an unqualified element called name. */
	public static String write(Object value, String type, String name) throws Exception {
		OMFactory om = OMAbstractFactory.getOMFactory();
		JiBXDataSource source = new JiBXDataSource(value, type, name, "", "", new int[] { 3, 4, 2 },
				new String[] { "mca", "mm", "xsi" }, factory());
		return om.createOMElement(source, name, om.createOMNamespace("", "")).toString();
	}

	/** Unmarshals the element in xml into the given instance with the mapping type. */
	@SuppressWarnings("unchecked")
	public static <T> T read(String xml, String type, T into) throws Exception {
		UnmarshallingContext ctx = (UnmarshallingContext) factory().createUnmarshallingContext();
		ctx.setDocument(new StringReader(xml));
		ctx.toTag();
		return (T) ctx.getUnmarshaller(type).unmarshal(into, ctx);
	}

	public static <T> T roundTrip(T value, String type, String name, T into) throws Exception {
		return read(write(value, type, name), type, into);
	}
}
