/*
 * Gives the JiBX runtime an abstract mapping for MCADataObject, matched to the BaseDataObject
 * schema type. unmarshal takes a caller-supplied object, steps the parser forward and lets
 * MCADataObject fill itself. marshal pushes the namespaces named by a factory class, closes the
 * pending start tag so child content can follow, lets MCADataObject write itself, and pops the
 * namespaces again.
 */
package com.beltelix.mca;

public class JiBX_mca_bindingMCADataObject_access implements org.jibx.runtime.IUnmarshaller,
                                                             org.jibx.runtime.IMarshaller
{
    
    
    public JiBX_mca_bindingMCADataObject_access() {}
    
    public final boolean isExtension(String mapname) {
        return !mapname.equals("{https://mca.mobivi.vn}:BaseDataObject") ? false : true;
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        // A null instance is rejected because this abstract mapping never constructs an
        // MCADataObject.
        if (obj == null) {
            throw new org.jibx.runtime.JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.MCADataObject");
        }
        MCADataObject inst = (MCADataObject)obj;
        // The cast requires the runtime's own context implementation; any other
        // IUnmarshallingContext would fail here with ClassCastException.
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // begin class mapping unmarshalling for com.beltelix.mca.MCADataObject
        ctx.next();
        inst = MCADataObject.JiBX_mca_binding_unmarshal_1_0((MCADataObject)inst, ctx);
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        MCADataObject inst = (MCADataObject)obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // begin class mapping marshalling for com.beltelix.mca.MCADataObject
        ctx.closeStartContent();
        MCADataObject.JiBX_mca_binding_marshal_1_0((MCADataObject)inst, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return true;
    }
}
