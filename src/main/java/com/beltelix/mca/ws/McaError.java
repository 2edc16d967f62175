/*
 * Holds an error as two optional strings, Message and Detail, and converts it to and from XML
 * through the JiBX runtime. The instance methods unmarshal and marshal look up the handler
 * registered under the class name and pass this object to it. The static methods read or write the
 * child elements themselves.
 */
package com.beltelix.mca.ws;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("nls")
public class McaError implements IUnmarshallable, IMarshallable {
	/**
	 * Package-private and set directly by the static binding methods; null means the element was
	 * absent or marked xsi:nil.
	 */
	String message;
	String detail;

	
	public McaError() {
	}

	
	public String getMessage() {
		return message;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public String getDetail() {
		return detail;
	}


	public void setDetail(String detail) {
		this.detail = detail;
	}


    public static final String JiBX_bindingList
        = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

    public static
            McaError JiBX_mca_binding_newinstance_1_0(McaError obj,
                                                      UnmarshallingContext ctx)
            throws JiBXException {
        if (obj == null) { return new McaError(); } return obj;
    }

    public static
            McaError JiBX_mca_binding_unmarshal_1_0(McaError obj,
                                                    UnmarshallingContext ctx)
            throws JiBXException {
        // Index 0 tracks Message and index 1 tracks Detail; a second element with either name
        // raises a name exception instead of overwriting the first value.
        boolean[] seen = new boolean[2];
        ctx.pushTrackedObject(obj);
        // Accepts the children in either order, for example Detail then Message. Stops at the
        // first element that is neither and leaves it for the caller.
        while (true) {
            if (ctx.isAt(null, "Message")) {
                if (seen[0]) {
                    ctx.throwNameException("Duplicate element ", null,
                                           "Message");
                }
                seen[0] = true;
                        String messageText = null;
                if (ctx.isAt(null, "Message")) {
                    // An xsi:nil value of true gives null and skips the element without reading
                    // its text; a missing attribute counts as false.
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        messageText = ctx.parseElementText(null, "Message");
                    } else {
                        ctx.parsePastEndTag(null, "Message");
                        messageText = null;
                    }
                }
                // A field whose element never appears keeps its earlier value; only a nil element
                // sets it to null.
                obj.message = messageText;
            } else if (ctx.isAt(null, "Detail")) {
                if (seen[1]) {
                    ctx.throwNameException("Duplicate element ", null,
                                           "Detail");
                }
                seen[1] = true;
                        String detailText = null;
                if (ctx.isAt(null, "Detail")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        detailText = ctx.parseElementText(null, "Detail");
                    } else {
                        ctx.parsePastEndTag(null, "Detail");
                        detailText = null;
                    }
                }
                obj.detail = detailText;
            } else {
                break;
            }
        }
        ctx.popObject();
        return obj;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // The unmarshaller is found by this exact class-name string, so it must be registered
        // under that name.
        IUnmarshaller unmarshaller = ctx.getUnmarshaller("com.beltelix.mca.ws.McaError");
        unmarshaller.unmarshal(this, ctx);
    }

    public String JiBX_className() {
        return "com.beltelix.mca.ws.McaError";
    }

    @Override
    public String JiBX_getName() {
        return "com.beltelix.mca.ws.McaError";
    }

    public static
            void JiBX_mca_binding_marshal_1_0(McaError obj,
                                              MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        // Message is always written before Detail. A null field is left out rather than written as
        // xsi:nil, so on reading back that field stays unchanged.
        if (obj.message != null) {
            ctx.element(0, "Message", obj.message);
        }
        if (obj.detail != null) {
            ctx.element(0, "Detail", obj.detail);
        }
        ctx.popObject();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.beltelix.mca.ws.McaError");
        marshaller.marshal(this, ctx);
    }
	
}
