/*
 * Handles JiBX reading and writing of MCAInvoice via an abstract mapping for InvoiceType.
 * unmarshal requires a non-null MCAInvoice, advances one parser event and delegates to MCAInvoice.
 * marshal brackets MCAInvoice's own marshal call with pushing and popping the factory's namespace
 * set, after first closing the current start tag.
 */
package com.beltelix.mca;

public class JiBX_mca_bindingMCAInvoice_access implements org.jibx.runtime.IUnmarshaller,
                                                          org.jibx.runtime.IMarshaller
{
    
    
    public JiBX_mca_bindingMCAInvoice_access() {}
    
    /**
     * Returns true for InvoiceType in the base namespace only; every other mapping name returns
     * false.
     */
    public final boolean isExtension(String mapname) {
        return !mapname.equals("{https://mca.mobivi.vn}:InvoiceType") ? false : true;
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            throw new org.jibx.runtime.JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.MCAInvoice");
        }
        MCAInvoice inst = (MCAInvoice)obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // starting class mapping unmarshalling for com.beltelix.mca.MCAInvoice
        ctx.next();
        // MCAInvoice's method may return a different reference than it received, so the result
        // replaces the local value before returning.
        inst = MCAInvoice.JiBX_mca_binding_unmarshal_2_0((MCAInvoice)inst, ctx);
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        MCAInvoice inst = (MCAInvoice)obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // starting class mapping marshalling for com.beltelix.mca.MCAInvoice
        ctx.closeStartContent();
        MCAInvoice.JiBX_mca_binding_marshal_2_0((MCAInvoice)inst, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return true;
    }
}
