/*
 * Bridges MCAFolder and the JiBX runtime for the FolderType type in the messaging namespace.
 * unmarshal demands an existing MCAFolder, advances the parser and delegates filling to MCAFolder.
 * marshal pushes the factory's namespaces, closes the start tag of the current element, has
 * MCAFolder write its content, and pops the namespaces.
 */
package com.beltelix.mca;

public class JiBX_mca_bindingMCAFolder_access implements org.jibx.runtime.IUnmarshaller,
                                                         org.jibx.runtime.IMarshaller
{
    
    
    public JiBX_mca_bindingMCAFolder_access() {}
    
    public final boolean isExtension(String mapname) {
        // FolderType is matched under the messaging namespace, so the same local name under the
        // base namespace returns false.
        return !mapname.equals("{https://mca.mobivi.vn/soap/messaging}:FolderType") ? false :
          true;
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            throw new org.jibx.runtime.JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.MCAFolder");
        }
        MCAFolder inst = (MCAFolder)obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // starting class mapping unmarshalling for com.beltelix.mca.MCAFolder
        ctx.next();
        inst = MCAFolder.JiBX_mca_binding_unmarshal_2_0((MCAFolder)inst, ctx);
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        // The namespace set is pushed before writing and popped afterwards, so output inside this
        // mapping uses the factory's prefixes.
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        MCAFolder inst = (MCAFolder)obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // starting class mapping marshalling for com.beltelix.mca.MCAFolder
        ctx.closeStartContent();
        MCAFolder.JiBX_mca_binding_marshal_2_0((MCAFolder)inst, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return true;
    }
}
