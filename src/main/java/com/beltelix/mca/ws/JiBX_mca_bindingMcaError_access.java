/*
 * Reads and writes a McaError object as a McaFault element in the binding's namespace, and leaves
 * the element's contents to static methods on McaError. isPresent lets a caller test whether the
 * parser is positioned at that element. unmarshal consumes the start tag, fills the instance and
 * then consumes the matching end tag. marshal mirrors this by writing the start tag, the content
 * and the end tag between a namespace push and pop.
 */
package com.beltelix.mca.ws;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access class for direct access to marshaller/unmarshaller.
 */
public class JiBX_mca_bindingMcaError_access implements IUnmarshaller, IMarshaller
{


    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Only a McaFault start tag in the binding namespace counts, so a caller can treat the
        // fault element as optional and skip it when absent.
        return ctx.isAt("https://mca.mobivi.vn", "McaFault");
    }

    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal( Object obj, IUnmarshallingContext ictx ) throws JiBXException {
        if (obj == null) {
            // With no target supplied, a fresh McaError comes from the class's own factory method,
            // so this mapping accepts a null instance, unlike the list mappings.
            obj = McaError.JiBX_mca_binding_newinstance_1_0(null, (UnmarshallingContext)ictx);
        }
        McaError inst = (McaError) obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // The content reader expects to begin inside the element, so the start tag has to be
        // consumed first.
        ctx.parsePastStartTag("https://mca.mobivi.vn", "McaFault");
        inst = McaError.JiBX_mca_binding_unmarshal_1_0(inst, ctx);
        // Consuming the end tag after the content leaves the parser past the whole element, ready
        // for whatever follows it.
        ctx.parsePastCurrentEndTag("https://mca.mobivi.vn", "McaFault");
        return inst;
    }

    /** @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext) */
    public final void marshal( Object obj, IMarshallingContext ictx ) throws JiBXException {
        // This push must be balanced by the popNamespaces call at the end, or later output would
        // see the wrong namespace scope.
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        McaError inst = (McaError) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // The element uses namespace index 3, and the arrays declare indexes 3 and 2 with prefixes
        // "mca" and "xsi" on this tag before it is closed for content.
        ctx.startTagNamespaces(3, "McaFault", new int[] { 3, 2 }, new String[] { "mca", "xsi" }).closeStartContent();
        McaError.JiBX_mca_binding_marshal_1_0(inst, ctx);
        // The end tag repeats index 3 so that it matches the start tag's namespace.
        ctx.endTag(3, "McaFault");
        ictx.popNamespaces();
    }

    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension( String mapped ) {
        // The comparison is an exact, case-sensitive match on the class name, and a null argument
        // throws NullPointerException.
        if (!mapped.equals("com.beltelix.mca.ws.McaError")) {
            return false;
        }
        return true;
    }
}
