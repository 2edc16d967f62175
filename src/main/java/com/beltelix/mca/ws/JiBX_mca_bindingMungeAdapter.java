/*
 * Converts between Java Lists and runs of sibling XML elements for eight item types: Folder,
 * Message, User, Group, Org, Invoice, Event and BillStatement. A caller first asks the matching
 * test method whether the parser sits at that element. It then gets a list from
 * JiBX_mca_binding_newinstance_1_0 and passes it to the unmarshal method, which reads every
 * consecutive element of that name. The marshal method walks a list and writes one element per
 * item, handing each element body to the item class's own newinstance, unmarshal and marshal
 * methods. Every method brackets its work with a push and a pop on the context's object stack.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAEvent;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAInvoice;
import com.beltelix.mca.MCAMessage;
import com.beltelix.mca.MCAOrg;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.billing.data.BillStatement;

import java.util.Iterator;
import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Static helpers that read and write one repeated element per item of a List. Each group pairs a
 * test (is the next element this one?), an unmarshal loop and a marshal loop with the same suffix.
 */
@SuppressWarnings("nls")
public abstract class JiBX_mca_bindingMungeAdapter {

    /**
     * Only checks the current start tag and reads nothing, so a caller can decide whether to
     * create and fill a Folder list at all.
     */
    public static boolean
            JiBX_mca_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Folder");
    }

    /**
     * Shared by every group. An existing list is returned as it is, so unmarshalled items are
     * appended after whatever it already holds; only a null list is replaced by a new empty one
     * from the JiBX Utility factory.
     */
    public static List JiBX_mca_binding_newinstance_1_0(
            List a_list, UnmarshallingContext ctx) throws JiBXException {
        if (a_list == null) { return Utility.arrayListFactory(); } return a_list;
    }

    /**
     * Needs a non-null list, such as the one JiBX_mca_binding_newinstance_1_0 returns. Reads
     * Folder elements until the next element has another name, so only a contiguous run is
     * collected. With three Folder elements followed by a Message, three items are added and the
     * parser is left at the Message start tag.
     */
    public static List JiBX_mca_binding_unmarshal_1_0(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        // Pushing the list makes it the current object while items are read; the popObject below
        // restores the caller's object, so the two calls must stay paired.
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Folder")) {
            ctx.parsePastStartTag(null, "Folder");
            // Passing null makes a fresh MCAFolder for each element, so no two items share an
            // instance.
            MCAFolder inst = MCAFolder.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAFolder.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            // Consumes the closing Folder tag, so the item's own unmarshal must stop exactly at
            // its last child.
            ctx.parsePastCurrentEndTag(null, "Folder");
            // The item is added only after its element is fully parsed, so an exception inside an
            // element leaves that item out of the list.
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    /**
     * Writes items in iterator order, one Folder element each. An empty list writes nothing, and a
     * null list fails at iterator(), so callers check for null first. An item that is not an
     * MCAFolder raises ClassCastException at the cast.
     */
    public static void
            JiBX_mca_binding_marshal_1_0(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAFolder item = (MCAFolder)iter.next();
            // Opens the element at namespace index 0 and declares the prefixes mca, mm and xsi,
            // each paired by position with the index in the int array. closeStartContent ends the
            // start tag, so the item's marshal can write only content.
            ctx.startTagNamespaces(0, "Folder", new int[] { 3 ,4 ,2 }, new String[] { "mca" ,"mm" ,"xsi" }).closeStartContent();
            MCAFolder.JiBX_mca_binding_marshal_2_0(item, ctx);
            // Uses the same index 0 as the start tag so that the closing tag matches it.
            ctx.endTag(0, "Folder");
        }
        ctx.popObject();
    }

    public static boolean
            JiBX_mca_binding_test_1_1(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Message");
    }

    public static List JiBX_mca_binding_unmarshal_1_1(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Message")) {
            ctx.parsePastStartTag(null, "Message");
            MCAMessage inst = MCAMessage.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAMessage.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "Message");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_1(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAMessage item = (MCAMessage)iter.next();
            // Message elements declare the same three prefixes as Folder, mm included.
            ctx.startTagNamespaces(0, "Message", new int[] { 3 ,4 ,2 }, new String[] { "mca" ,"mm" ,"xsi" }).closeStartContent();
            MCAMessage.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "Message");
        }
        ctx.popObject();
    }

    public static boolean
            JiBX_mca_binding_test_1_2(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "User");
    }

    /**
     * Same loop as the Folder group, reading User elements into fresh MCAUser instances.
     */
    public static List JiBX_mca_binding_unmarshal_1_2(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "User")) {
            ctx.parsePastStartTag(null, "User");
            MCAUser inst = MCAUser.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAUser.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "User");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_2(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAUser item = (MCAUser)iter.next();
            // From User onward, elements declare only the mca and xsi prefixes.
            ctx.startTagNamespaces(0, "User", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            MCAUser.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "User");
        }
        ctx.popObject();
    }

    public static boolean
            JiBX_mca_binding_test_1_3(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Group");
    }

    public static List JiBX_mca_binding_unmarshal_1_3(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Group")) {
            ctx.parsePastStartTag(null, "Group");
            MCAGroup inst = MCAGroup.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAGroup.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "Group");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_3(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAGroup item = (MCAGroup)iter.next();
            ctx.startTagNamespaces(0, "Group", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            MCAGroup.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "Group");
        }
        ctx.popObject();
    }

    public static boolean
            JiBX_mca_binding_test_1_4(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Org");
    }

    public static List JiBX_mca_binding_unmarshal_1_4(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Org")) {
            ctx.parsePastStartTag(null, "Org");
            MCAOrg inst = MCAOrg.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAOrg.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "Org");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_4(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAOrg item = (MCAOrg)iter.next();
            ctx.startTagNamespaces(0, "Org", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            MCAOrg.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "Org");
        }
        ctx.popObject();
    }

    public static boolean
            JiBX_mca_binding_test_1_5(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Invoice");
    }

    public static List JiBX_mca_binding_unmarshal_1_5(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Invoice")) {
            ctx.parsePastStartTag(null, "Invoice");
            MCAInvoice inst = MCAInvoice.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAInvoice.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "Invoice");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_5(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAInvoice item = (MCAInvoice)iter.next();
            ctx.startTagNamespaces(0, "Invoice", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            MCAInvoice.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "Invoice");
        }
        ctx.popObject();
    }

    /**
     * McaEventList uses this Event group, with suffix 1_6, for its items.
     */
    public static boolean
            JiBX_mca_binding_test_1_6(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Event");
    }

    public static List JiBX_mca_binding_unmarshal_1_6(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "Event")) {
            ctx.parsePastStartTag(null, "Event");
            MCAEvent inst = MCAEvent.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = MCAEvent.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "Event");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    public static void
            JiBX_mca_binding_marshal_1_6(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            MCAEvent item = (MCAEvent)iter.next();
            ctx.startTagNamespaces(0, "Event", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            MCAEvent.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "Event");
        }
        ctx.popObject();
    }

    /**
     * McaBillStatementList uses this BillStatement group, with suffix 1_7; BillStatement comes
     * from the billing data package, unlike the other item types.
     */
    public static boolean
            JiBX_mca_binding_test_1_7(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "BillStatement");
    }

    public static List JiBX_mca_binding_unmarshal_1_7(List a_list, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushTrackedObject(a_list);
        while (ctx.isAt(null, "BillStatement")) {
            ctx.parsePastStartTag(null, "BillStatement");
            BillStatement inst = BillStatement.JiBX_mca_binding_newinstance_2_0(null, ctx);
            inst = BillStatement.JiBX_mca_binding_unmarshal_2_0(inst, ctx);
            ctx.parsePastCurrentEndTag(null, "BillStatement");
            a_list.add(inst);
        }
        ctx.popObject();
        return a_list;
    }

    /**
     * As in the other marshal loops, the elements of earlier items are already written when a
     * wrongly typed item fails at the cast.
     */
    public static void
            JiBX_mca_binding_marshal_1_7(List a_list, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(a_list);
        Iterator iter = a_list.iterator();
        while (iter.hasNext()) {
            BillStatement item = (BillStatement)iter.next();
            ctx.startTagNamespaces(0, "BillStatement", new int[] { 3 ,2 }, new String[] { "mca" ,"xsi" }).closeStartContent();
            BillStatement.JiBX_mca_binding_marshal_2_0(item, ctx);
            ctx.endTag(0, "BillStatement");
        }
        ctx.popObject();
    }
}
