/*
 * Binds a BaseList of MCAEvent items plus a Total attribute, the same way as the bill statement
 * list, but reads and writes Event elements through the adapter's 1_6 group.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAEvent;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class McaEventList extends BaseList<MCAEvent> {
	
	/**
	 * Gives JiBX_mca_binding_newinstance_2_0 the empty instance it creates when passed null.
	 */
	public McaEventList() {
	} // Convenience for unmarshalling...

	public McaEventList(List<MCAEvent> items, long total) {
		super(items, total);
	}

    public static final String JiBX_bindingList
        = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

    public static
            McaEventList JiBX_mca_binding_unmarshalAttr_2_0(McaEventList obj, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(obj);
        // Total is read from the list element's own start tag, so this must run while that tag is
        // still current.
        obj.total = ctx.attributeLong(null, "Total");
        ctx.popObject();
        return obj;
    }

    public static
            McaEventList JiBX_mca_binding_unmarshal_2_0(McaEventList obj, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
                // If the next element is not Event, items becomes null and any list obj held is
                // dropped. Otherwise the existing list, if there is one, gets the parsed events
                // after its current contents.
                List items = null;
        if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_6(ctx)) {
                List parsed = JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_newinstance_1_0(obj.items, ctx);
                parsed = JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_unmarshal_1_6(parsed, ctx);
            items = parsed;
        }
        obj.items = items;
        ctx.popObject();
        return obj;
    }

    public static
            void JiBX_mca_binding_marshalAttr_2_0(McaEventList obj,
                                                  MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        // Writes Total as decimal text, for example a total of 0 gives "0".
        ctx.attribute(0, "Total", Utility.serializeLong(obj.total));
        ctx.popObject();
    }

    public static
            void JiBX_mca_binding_marshal_2_0(McaEventList obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
                List items = obj.items;
        // A list with no events writes no Event elements, so reading it back gives null items, not
        // an empty list. Total is stored separately and nothing here checks it against the number
        // of items.
        if (items != null) {
                JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_marshal_1_6(items, ctx);
        }
        ctx.popObject();
    }

    public static
            McaEventList JiBX_mca_binding_newinstance_2_0(McaEventList obj, UnmarshallingContext ctx)
            throws JiBXException {
        if (obj == null) { return new McaEventList(); } return obj;
    }

    public static
            boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
            throws JiBXException {
        return ctx.hasAttribute(null, "Total");
    }

    public static
            boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
            throws JiBXException {
        // Content counts as present only when the parser sits at an Event start tag.
        return JiBX_mca_bindingMungeAdapter.
            JiBX_mca_binding_test_1_6(ctx);
    }

}
