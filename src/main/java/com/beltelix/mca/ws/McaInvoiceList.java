/*
 * Holds a list of MCAInvoice items with a long Total count and maps it to and from XML with JiBX.
 * One instance passes through the reading steps: newinstance creates or reuses it, unmarshalAttr
 * sets total from the Total attribute, and unmarshal fills items with the munge adapter's _1_5
 * routines. Writing runs marshalAttr, then marshal. Each routine brackets its work with a push and
 * a pop of the object on the context.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAInvoice;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Collection<MCAInvoice> --> MCAInvoiceList<MCAInvoice>
 * 
 */
public class McaInvoiceList extends BaseList<MCAInvoice> {
	/**
	 * Names the JiBX binding factory class, in the pipe-delimited form that the runtime looks up
	 * for this class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public McaInvoiceList() {
		super();
	}

	public McaInvoiceList(List<MCAInvoice> items, long total) {
		super(items, total);
	}

	/**
	 * Reads Total as a long, so the text "250" sets total to 250.
	 */
	public static McaInvoiceList JiBX_mca_binding_unmarshalAttr_2_0(
			McaInvoiceList obj, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.total = ctx.attributeLong(null, "Total");

		ctx.popObject();
		return obj;
	}

	public static McaInvoiceList JiBX_mca_binding_unmarshal_2_0(McaInvoiceList obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAInvoice> new_obj;
		// Test, newinstance and unmarshal must stay on the invoice routines (_1_5). When the test
		// fails, items becomes null and any earlier list is dropped.
		if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_5(ctx)) {
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_newinstance_1_0(
					obj.items, ctx);
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_unmarshal_1_5(
					new_obj, ctx);
			obj.items = new_obj;
		} else {
			obj.items = null;
		}

		ctx.popObject();
		return obj;
	}

	public static void JiBX_mca_binding_marshalAttr_2_0(McaInvoiceList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		// Index 0 selects no namespace; Utility.serializeLong turns total 250 into "250".
		ctx.attribute(0, "Total", Utility.serializeLong(obj.total));

		ctx.popObject();
	}

	public static void JiBX_mca_binding_marshal_2_0(McaInvoiceList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAInvoice> seq = obj.items;
		// Nothing is written for a null list, which reads back as null.
		if (seq != null) {
			JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_marshal_1_5( seq, ctx);
		}

		ctx.popObject();
	}

	/**
	 * Reuses the given instance, or creates an empty one when old is null.
	 */
	public static McaInvoiceList JiBX_mca_binding_newinstance_2_0(
			McaInvoiceList old, UnmarshallingContext ctx) throws JiBXException {
		McaInvoiceList ret = old;
		if (old == null) {
			ret = new McaInvoiceList();
		}
		return ret;
	}

	public static boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return ctx.hasAttribute(null, "Total");
	}

	/**
	 * Decides on the _1_5 item test alone, not on Total.
	 */
	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_5(ctx));
	}
}
