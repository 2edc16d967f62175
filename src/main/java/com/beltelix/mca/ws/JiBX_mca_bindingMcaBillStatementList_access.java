/*
 * Reads and writes a McaBillStatementList through static methods on that class, always attributes
 * first and then element content. Unmarshalling fills a caller-supplied instance, and marshalling
 * runs between a namespace push and pop keyed by the factory's class name.
 */
package com.beltelix.mca.ws;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_mca_bindingMcaBillStatementList_access implements
		IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext context)
			throws JiBXException {
		return true;
	}

	public final Object unmarshal(Object object, IUnmarshallingContext context)
			throws JiBXException {
		// A null object throws JiBXException, because this mapping never creates a list itself.
		if (object == null) {
			throw new JiBXException(
					"Abstract mapping requires instance to be supplied for class com.beltelix.mca.ws.McaBillStatementList");
		}
		McaBillStatementList list = (McaBillStatementList) object;
		list = McaBillStatementList
				.JiBX_mca_binding_unmarshalAttr_2_0(list, (UnmarshallingContext) context);
		((UnmarshallingContext) context).next();
		// Content is read only after next() has moved the parser past the start tag.
		list = McaBillStatementList
				.JiBX_mca_binding_unmarshal_2_0(list, (UnmarshallingContext) context);
		return list;
	}

	public final void marshal(Object object, IMarshallingContext context)
			throws JiBXException {
		context.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
		McaBillStatementList list = (McaBillStatementList) object;
		McaBillStatementList
				.JiBX_mca_binding_marshalAttr_2_0(list, (MarshallingContext) context);
		((MarshallingContext) context).closeStartContent();
		// Every attribute must be written above, because closeStartContent() has already ended the
		// start tag.
		McaBillStatementList
				.JiBX_mca_binding_marshal_2_0(list, (MarshallingContext) context);
		context.popNamespaces();
	}

	public final boolean isExtension(String mapping) {
		// Only this exact type name counts as an extension, and any other string returns false.
		if (!mapping.equals("{https://mca.mobivi.vn}:BillStatementListType")) {
			return false;
		}
		return true;
	}
}
