/*
 * Lets the binding runtime read and write an McaMessageList wherever a message list type is
 * expected, delegating to the static attribute and content methods on McaMessageList. Reading
 * fills an instance the caller supplies and never creates one.
 */
package com.beltelix.mca.ws.messaging;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_mca_bindingMcaMessageList_access implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        if (obj == null)
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class com.beltelix.mca.ws.messaging.McaMessageList");
        // Attributes are read while the parser sits on the start tag; next then moves into the
        // element's content before the items are read.
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        obj = McaMessageList.JiBX_mca_binding_unmarshalAttr_2_0((McaMessageList) obj, ictx);
        ictx.next();
        obj = McaMessageList.JiBX_mca_binding_unmarshal_2_0((McaMessageList) obj, ictx);
        return obj;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Attributes go out first, then closeStartContent ends the start tag so the items can
        // follow, all within the binding factory's namespaces.
        ctx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        MarshallingContext mctx = (MarshallingContext) ctx;
        McaMessageList.JiBX_mca_binding_marshalAttr_2_0((McaMessageList) obj, mctx);
        mctx.closeStartContent();
        McaMessageList.JiBX_mca_binding_marshal_2_0((McaMessageList) obj, mctx);
        ctx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Only the exact MessageListType mapping name counts as an extension.
        if (!mapname.equals("{https://mca.mobivi.vn/soap/messaging}:MessageListType"))
            return false;
        return true;
    }

}
