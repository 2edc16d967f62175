/*
 * Holds a list of messages with a Total count and maps it to and from XML. The static methods are
 * the pieces called by the access class and the binding adapter: the attribute methods handle
 * Total on the start tag, and the content methods handle the items. newinstance supplies an object
 * when none is given, and the test methods report whether an element or attribute is present. Item
 * reading and writing go through the shared adapter's _1_1 variants, unlike the folder list's
 * _1_0.
 */
package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCAMessage;
import com.beltelix.mca.ws.BaseList;
import com.beltelix.mca.ws.JiBX_mca_bindingMungeAdapter;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class McaMessageList extends BaseList<MCAMessage> {
    public McaMessageList() {}

    public McaMessageList(List<MCAMessage> items, long total) {
        super(items, total);
    }

    public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

    public static McaMessageList JiBX_mca_binding_unmarshalAttr_2_0(McaMessageList obj, UnmarshallingContext ictx)
            throws JiBXException {
        ictx.pushTrackedObject(obj);
        // Total is parsed from the start tag's attribute as a long.
        obj.total = ictx.attributeLong(null, "Total");
        ictx.popObject();
        return obj;
    }

    public static McaMessageList JiBX_mca_binding_unmarshal_2_0(McaMessageList obj, UnmarshallingContext ictx)
            throws JiBXException {
        ictx.pushObject(obj);
        // When the items test fails, items becomes null rather than an empty list, so readers of
        // the list must allow for null.
        if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_1(ictx)) {
            obj.items = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_unmarshal_1_1(
                    JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_newinstance_1_0(obj.items, ictx), ictx);
        } else {
            obj.items = null;
        }
        ictx.popObject();
        return obj;
    }

    public static void JiBX_mca_binding_marshalAttr_2_0(McaMessageList obj, MarshallingContext mctx)
            throws JiBXException {
        mctx.pushObject(obj);
        // Total is written on every call, even when items is null.
        mctx.attribute(0, "Total", Utility.serializeLong(obj.total));
        mctx.popObject();
    }

    public static void JiBX_mca_binding_marshal_2_0(McaMessageList obj, MarshallingContext mctx)
            throws JiBXException {
        mctx.pushObject(obj);
        // Null items write no item elements, the counterpart of the null read above.
        if (obj.items != null) {
            JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_marshal_1_1(obj.items, mctx);
        }
        mctx.popObject();
    }

    public static McaMessageList JiBX_mca_binding_newinstance_2_0(McaMessageList obj, UnmarshallingContext ictx)
            throws JiBXException {
        if (obj == null) {
            obj = new McaMessageList();
        }
        return obj;
    }

    public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ictx)
            throws JiBXException {
        // A message list counts as present when its items start here, which is the same test
        // unmarshal uses.
        return JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_1(ictx);
    }

    public static boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ictx)
            throws JiBXException {
        // True when the current start tag has a Total attribute.
        return ictx.hasAttribute(null, "Total");
    }
}
