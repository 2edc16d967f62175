/*
 * Holds a list of MCAOrg items with a long Total count and maps it to and from XML with JiBX. On
 * read, newinstance supplies the object, unmarshalAttr sets total from the Total attribute, and
 * unmarshal builds items through the munge adapter's _1_4 routines. On write, marshalAttr emits
 * Total before marshal emits the items. Each routine keeps the context stack balanced by popping
 * what it pushed.
 */
package com.beltelix.mca.ws;

import com.beltelix.mca.MCAOrg;

import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Collection<MCAOrg> --> MCAOrgList<MCAOrg>
 * 
 */
public class McaOrgList extends BaseList<MCAOrg> {
	/**
	 * Pipe-delimited binding factory list that the JiBX runtime consults for this class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public McaOrgList() {
		super();
	}

	public McaOrgList(List<MCAOrg> items, long total) {
		super(items, total);
	}

	/**
	 * Only the Total attribute is read here; the items are read later by unmarshal.
	 */
	public static McaOrgList JiBX_mca_binding_unmarshalAttr_2_0(McaOrgList obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.total = ctx.attributeLong(null, "Total");

		ctx.popObject();
		return obj;
	}

	public static McaOrgList JiBX_mca_binding_unmarshal_2_0(McaOrgList obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAOrg> new_obj;
		// Organization items use the _1_4 routines, and test, newinstance and unmarshal must
		// match. A failed test leaves items null, not empty.
		if (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_4(ctx)) {
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_newinstance_1_0(
					obj.items, ctx);
			new_obj = JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_unmarshal_1_4(
					new_obj, ctx);
			obj.items = new_obj;
		} else {
			obj.items = null;
		}

		ctx.popObject();
		return obj;
	}

	public static void JiBX_mca_binding_marshalAttr_2_0(McaOrgList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		// Writes total as decimal text, for example 3 becomes Total="3".
		ctx.attribute(0, "Total", Utility.serializeLong(obj.total));

		ctx.popObject();
	}

	public static void JiBX_mca_binding_marshal_2_0(McaOrgList obj,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);

		List<MCAOrg> seq = obj.items;
		// A null items list produces no item content.
		if (seq != null) {
			JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_marshal_1_4( seq, ctx);
		}

		ctx.popObject();
	}

	/**
	 * Reuses a non-null old instance; otherwise creates an empty list.
	 */
	public static McaOrgList JiBX_mca_binding_newinstance_2_0(McaOrgList old,
			UnmarshallingContext ctx) throws JiBXException {
		McaOrgList ret = old;
		if (old == null) {
			ret = new McaOrgList();
		}
		return ret;
	}

	/**
	 * True only when a Total attribute is present.
	 */
	public static boolean JiBX_mca_binding_attrTest_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return ctx.hasAttribute(null, "Total");
	}

	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		return (JiBX_mca_bindingMungeAdapter.JiBX_mca_binding_test_1_4(ctx));
	}
}
