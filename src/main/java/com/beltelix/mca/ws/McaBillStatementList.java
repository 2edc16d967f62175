/*
 * Binds a BaseList of BillStatement items plus a Total attribute. The attribute methods read or
 * write Total on the list's own start tag, and the content methods read or write BillStatement
 * elements through the adapter's 1_7 group. An instance comes from
 * JiBX_mca_binding_newinstance_2_0 when none is supplied.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.billing.data.BillStatement;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class McaBillStatementList extends BaseList<BillStatement> {

	/**
	 * Gives JiBX_mca_binding_newinstance_2_0 the empty instance it creates when passed null.
	 */
	public McaBillStatementList() {
	} // Convenience for unmarshalling...

	public McaBillStatementList(List<BillStatement> items, long total) {
		super(items, total);
	}
	
    public static final String JiBX_bindingList
        = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

    public static
            McaBillStatementList JiBX_mca_binding_unmarshalAttr_2_0(McaBillStatementList obj, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(obj);
        // The two-argument attributeLong takes no default value; JiBX_mca_binding_attrTest_2_0 is
        // what reports whether Total is present.
        obj.total = ctx.attributeLong(null, "Total");
        ctx.popObject();
        return obj;
    }

    public static
            McaBillStatementList JiBX_mca_binding_unmarshal_2_0(McaBillStatementList obj, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
                // Starts as null, so if the next element is not BillStatement, obj.items is set to
                // null even when it held a list before.
                List items = null;
        if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_7(ctx)) {
                // An existing items list is reused, so parsed statements are appended to its
                // current contents.
                List parsed = JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_newinstance_1_0(obj.items, ctx);
                parsed = JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_unmarshal_1_7(parsed, ctx);
            items = parsed;
        }
        obj.items = items;
        ctx.popObject();
        return obj;
    }

    public static
            void JiBX_mca_binding_marshalAttr_2_0(McaBillStatementList obj,
                                                  MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        // Total is written as decimal text, for example 42 becomes "42".
        ctx.attribute(0, "Total", Utility.serializeLong(obj.total));
        ctx.popObject();
    }

    public static
            void JiBX_mca_binding_marshal_2_0(McaBillStatementList obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
                List items = obj.items;
        // Null items write no elements. An empty list writes none either, so reading it back
        // leaves items null rather than empty.
        if (items != null) {
                JiBX_mca_bindingMungeAdapter.
                    JiBX_mca_binding_marshal_1_7(items, ctx);
        }
        ctx.popObject();
    }

    public static
            McaBillStatementList JiBX_mca_binding_newinstance_2_0(McaBillStatementList obj, UnmarshallingContext ctx)
            throws JiBXException {
        if (obj == null) { return new McaBillStatementList(); } return obj;
    }

    public static
            boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
            throws JiBXException {
        return ctx.hasAttribute(null, "Total");
    }

    public static
            boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
            throws JiBXException {
        // Content counts as present only when the parser sits at a BillStatement start tag.
        return JiBX_mca_bindingMungeAdapter.
            JiBX_mca_binding_test_1_7(ctx);
    }

}
