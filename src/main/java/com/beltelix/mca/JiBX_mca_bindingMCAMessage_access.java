/*
 * Binds MCAMessage to the JiBX runtime as an abstract mapping for MessageType in the messaging
 * namespace. On read, a caller-supplied MCAMessage is required; the parser advances and MCAMessage
 * fills itself. On write, the namespace set is pushed, the start tag is closed, MCAMessage writes
 * its content and the namespaces are popped.
 */
package com.beltelix.mca;

public class JiBX_mca_bindingMCAMessage_access implements org.jibx.runtime.IUnmarshaller,
                                                          org.jibx.runtime.IMarshaller
{
    
    
    public JiBX_mca_bindingMCAMessage_access() {}
    
    public final boolean isExtension(String mapname) {
        // MessageType is recognised only under the messaging namespace; the same local name
        // elsewhere gives false.
        return !mapname.equals("{https://mca.mobivi.vn/soap/messaging}:MessageType") ? false : true;
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            throw new org.jibx.runtime.JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.MCAMessage");
        }
        MCAMessage inst = (MCAMessage)obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // starting class mapping unmarshalling for com.beltelix.mca.MCAMessage
        ctx.next();
        // The returned object is what the runtime receives, so this method yields whatever
        // MCAMessage's unmarshal method returns.
        inst = MCAMessage.JiBX_mca_binding_unmarshal_2_0((MCAMessage)inst, ctx);
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        MCAMessage inst = (MCAMessage)obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // starting class mapping marshalling for com.beltelix.mca.MCAMessage
        ctx.closeStartContent();
        MCAMessage.JiBX_mca_binding_marshal_2_0((MCAMessage)inst, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return true;
    }
}
