/*
 * Reads and writes a BindingMap as a BillingData element. It handles that element's start and end
 * tags itself, passes the content to BindingMap's static methods, and declares namespace prefixes
 * when writing.
 */
package com.beltelix.mca.billing.data;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_mca_bindingBindingMap_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
		// Present means the reader is at a BillingData start tag.
		return context.isAt(null, "BillingData");
	}


	public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)context;
		BindingMap bindingMap;
		if (target == null) {
			// A null target gets a fresh instance; otherwise the given object is filled in place.
			bindingMap = BindingMap.JiBX_mca_binding_newinstance_1_0(null, ctx);
		} else {
			bindingMap = (BindingMap)target;
		}
		ctx.parsePastStartTag(null, "BillingData");
		bindingMap = BindingMap.JiBX_mca_binding_unmarshal_1_0(bindingMap, ctx);
		// Consumes the BillingData end tag, so the caller resumes after the element.
		ctx.parsePastCurrentEndTag(null, "BillingData");
		return bindingMap;
	}


	public final boolean isExtension(String name) {
		if (!name.equals("com.beltelix.mca.billing.data.BindingMap")) {
			return false;
		} else {
			return true;
		}
	}


	public final void marshal(Object target, IMarshallingContext context) throws JiBXException {
		context.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
		BindingMap bindingMap;
		bindingMap = (BindingMap)target;
		MarshallingContext ctx = (MarshallingContext)context;
		// Opens BillingData in namespace index 0 and declares the prefixes "mca" and "xsi" for
		// namespace indexes 3 and 2, so that content and nil attributes can use them.
		ctx.startTagNamespaces(0, "BillingData", new int[] {3,2}, new String[] {
			"mca", "xsi"
		}).closeStartContent();
		BindingMap.JiBX_mca_binding_marshal_1_0(bindingMap, ctx);
		ctx.endTag(0, "BillingData");
		ctx.popNamespaces();
	}


}
