/*
 * Holds a list of MCAUser items with a long Total count, bound to XML through JiBX. Reading runs
 * newinstance, then unmarshalAttr for the Total attribute, then unmarshal for the items through
 * the munge adapter's _1_2 routines, all on the same object. Writing runs marshalAttr and then
 * marshal. Every routine pushes the object on the context and pops it at the end.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAUser;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Collection<MCAUser> --> MCAUserList<MCAUser>
 * 
 */
public class McaUserList extends BaseList<MCAUser> {
	/**
	 * Binding factory names, pipe-delimited, that the JiBX runtime reads to locate this class's
	 * bindings.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public McaUserList() {
		super();
	}

	public McaUserList(List<MCAUser> items, long total) {
		super(items, total);
	}

	/**
	 * Parses the Total attribute as a long, so "5" becomes 5.
	 */
	public static McaUserList JiBX_mca_binding_unmarshalAttr_2_0(
			McaUserList obj, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.total = ctx.attributeLong(null, "Total");

		ctx.popObject();
		return obj;
	}

	public static McaUserList JiBX_mca_binding_unmarshal_2_0(McaUserList obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAUser> new_obj;
		// User items use the _1_2 test and routines. If the test fails, items is set to null and
		// any list already present is discarded.
		if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_2(ctx)) {
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_newinstance_1_0(
					obj.items, ctx);
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_unmarshal_1_2(
					new_obj, ctx);
			obj.items = new_obj;
		} else {
			obj.items = null;
		}

		ctx.popObject();
		return obj;
	}

	public static void JiBX_mca_binding_marshalAttr_2_0(McaUserList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		// serializeLong writes total as decimal text under the unqualified name Total.
		ctx.attribute(0, "Total", Utility.serializeLong(obj.total));

		ctx.popObject();
	}

	public static void JiBX_mca_binding_marshal_2_0(McaUserList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAUser> seq = obj.items;
		// A null list is skipped, so it reads back as null rather than empty.
		if (seq != null) {
			JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_marshal_1_2(seq, ctx);
		}

		ctx.popObject();
	}

	/**
	 * Fills a supplied instance in place, or starts from the no-argument constructor.
	 */
	public static McaUserList JiBX_mca_binding_newinstance_2_0(
			McaUserList old, UnmarshallingContext ctx) throws JiBXException {
		McaUserList ret = old;
		if (old == null) {
			ret = new McaUserList();
		}
		return ret;
	}

	public static boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return ctx.hasAttribute(null, "Total");
	}

	/**
	 * Uses the _1_2 item test only; Total plays no part.
	 */
	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_2(ctx));
	}
}
