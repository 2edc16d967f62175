/*
 * Adapts BillStatement to the JiBX unmarshaller and marshaller interfaces without handling an
 * element of its own. The caller owns the enclosing tag and must supply the instance, and the
 * content work is forwarded to BillStatement's static methods.
 */
package com.beltelix.mca.billing.data;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_mca_bindingBillStatement_access implements IUnmarshaller, IMarshaller {
	/**
	 * Always true, because this mapping has no element name of its own to test for.
	 */
	public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
		return true;
	}


	public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
		// Unlike the BindingMap adapter, this one never creates an instance, so a null target
		// fails immediately.
		if (target == null) {
			throw new JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.billing.data.BillStatement");
		}
		BillStatement statement = (BillStatement)target;
		UnmarshallingContext ctx = (UnmarshallingContext)context;
		// Advances to the next parse event before the child loop starts.
		ctx.next();
		return BillStatement.JiBX_mca_binding_unmarshal_2_0(statement, ctx);
	}


	public final boolean isExtension(String name) {
		// Matches only the statement's schema type name.
		if (!name.equals("{https://mca.mobivi.vn}:BillStatementType")) {
			return false;
		} else {
			return true;
		}
	}


	public final void marshal(Object target, IMarshallingContext context) throws JiBXException {
		context.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
		BillStatement statement;
		statement = (BillStatement)target;
		MarshallingContext ctx = (MarshallingContext)context;
		// Closes the start tag that the caller has already opened, so that children can be written
		// inside it.
		ctx.closeStartContent();
		BillStatement.JiBX_mca_binding_marshal_2_0(statement, ctx);
		ctx.popNamespaces();
	}


}
