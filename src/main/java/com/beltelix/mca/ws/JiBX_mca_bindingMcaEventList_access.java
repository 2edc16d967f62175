/*
 * Reads and writes only the attributes and nested content of an McaEventList for an abstract
 * mapping; the enclosing element's tags belong to the caller. unmarshal needs an existing
 * instance, reads the attributes, steps past the start tag and then reads the nested content.
 * marshal writes attributes into a start tag the caller has already opened, closes it and writes
 * the content, leaving the end tag to the caller. isExtension matches only the EventListType type
 * name.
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
public class JiBX_mca_bindingMcaEventList_access implements IUnmarshaller, IMarshaller
{


    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // This mapping has no element name of its own, so it cannot check the parser position and
        // reports present unconditionally.
        return true;
    }

    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal( Object obj, IUnmarshallingContext ictx ) throws JiBXException {
        if (obj == null) {
            // An abstract mapping cannot create its own object, so a null target fails here
            // instead of being instantiated.
            throw new JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.mca.ws.McaEventList");
        }
        McaEventList inst = (McaEventList) obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;

        // process attributes if present
        inst = McaEventList.JiBX_mca_binding_unmarshalAttr_2_0(inst, ctx);

        // move past element with attribute content
        ctx.next();

        // process nested elements and text content
        inst = McaEventList.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
        // The result is whatever the static readers returned, which need not be the object passed
        // in.
        return inst;
    }

    /** @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext) */
    public final void marshal( Object obj, IMarshallingContext ictx ) throws JiBXException {
        // The namespace scope pushed here is popped after the content is written, so the two calls
        // must stay paired.
        ictx.pushNamespaces("com.beltelix.mca.ws.JiBX_mca_bindingFactory");
        McaEventList inst = (McaEventList) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;

        // add attributes
        McaEventList.JiBX_mca_binding_marshalAttr_2_0(inst, ctx);

        // close the start tag, then write nested content
        ctx.closeStartContent();
        // No end tag is written here; the caller that opened the start tag also closes it.
        McaEventList.JiBX_mca_binding_marshal_2_0(inst, ctx);
        ictx.popNamespaces();
    }

    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension( String mapped ) {
        // The match is on the qualified schema type name in "{namespace}:local" form, not on the
        // Java class name.
        if (!mapped.equals("{https://mca.mobivi.vn}:EventListType")) {
            return false;
        }
        return true;
    }
}
