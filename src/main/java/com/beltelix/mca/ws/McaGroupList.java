/*
 * Holds a list of MCAGroup items with a long Total count and converts it to and from XML through
 * JiBX. Reading uses one instance across the steps: newinstance supplies it, unmarshalAttr reads
 * the Total attribute, then unmarshal reads the items through the munge adapter's _1_3 routines.
 * Writing mirrors this, with marshalAttr run before marshal. Each routine pushes the object onto
 * the context and pops it before returning.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAGroup;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Collection<MCAGroup> --> MCAGroupList<MCAGroup>
 * 
 */
public class McaGroupList extends BaseList<MCAGroup> {
	/**
	 * Pipe-delimited list of binding factory class names that the JiBX runtime reads to find the
	 * bindings for this class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public McaGroupList() {
		super();
	}

	public McaGroupList(List<MCAGroup> items, long total) {
		super(items, total);
	}

	/**
	 * Uses a tracked push, unlike the other routines; Total text such as "17" is parsed into the
	 * long 17.
	 */
	public static McaGroupList JiBX_mca_binding_unmarshalAttr_2_0(
			McaGroupList obj, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.total = ctx.attributeLong(null, "Total");

		ctx.popObject();
		return obj;
	}

	public static McaGroupList JiBX_mca_binding_unmarshal_2_0(McaGroupList obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAGroup> new_obj;
		// The same _1_3 test, newinstance and unmarshal must be used together; when the test
		// fails, items is set to null rather than to an empty list.
		if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_3(ctx)) {
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_newinstance_1_0(
					obj.items, ctx);
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_unmarshal_1_3(
					new_obj, ctx);
			obj.items = new_obj;
		} else {
			obj.items = null;
		}

		ctx.popObject();
		return obj;
	}

	public static void JiBX_mca_binding_marshalAttr_2_0(McaGroupList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		ctx.attribute(0, "Total", Utility.serializeLong(obj.total));

		ctx.popObject();
	}

	public static void JiBX_mca_binding_marshal_2_0(McaGroupList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAGroup> seq = obj.items;
		// A null items list writes no item content, so it reads back as null.
		if (seq != null) {
			JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_marshal_1_3( seq, ctx);
		}

		ctx.popObject();
	}

	/**
	 * Keeps a caller-supplied instance so it is filled in place; otherwise starts from the
	 * no-argument constructor.
	 */
	public static McaGroupList JiBX_mca_binding_newinstance_2_0(
			McaGroupList old, UnmarshallingContext ctx) throws JiBXException {
		McaGroupList ret = old;
		if (old == null) {
			ret = new McaGroupList();
		}
		return ret;
	}

	public static boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return ctx.hasAttribute(null, "Total");
	}

	/**
	 * Decides on the adapter's _1_3 test alone, the same test unmarshal uses, without looking at
	 * Total.
	 */
	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_3(ctx));
	}
}
