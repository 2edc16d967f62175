/*
 * Wraps a string-keyed map so it can be read from and written to XML as one unit. The static
 * methods fill or write the map through the context's "java.util.Map-2" handlers. The instance
 * unmarshal and marshal methods look up the handler registered under this class name and pass
 * themselves to it. data starts as an empty HashMap, but setData can replace it, including with
 * null.
 */
package com.beltelix.mca.billing.data;

import java.util.HashMap;
import java.util.Map;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class BindingMap implements IUnmarshallable, IMarshallable{
	Map<String, Object> data = new HashMap<String, Object>();
	
	public Map<String, Object> getData() {
		return data;
	}
	
	public void setData(Map<String, Object> data) {
		this.data = data;
	}
	
	
	/**
	 * Writes into whichever map is current, so after setData the caller's own map is changed; this
	 * throws if data was set to null.
	 */
	public void addValue(String key, Object data)
	{
		this.data.put(key, data);
	}
	
	
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	public static BindingMap JiBX_mca_binding_newinstance_1_0(BindingMap existing, UnmarshallingContext context) throws JiBXException {
		BindingMap instance;
		if (existing == null) {
			instance = new BindingMap();
		} else {
			instance = existing;
		}
		return instance;
	}


	/**
	 * If no map element is present, data keeps its current contents. A second map element raises a
	 * duplicate-element error, so the loop body runs at most once.
	 */
	public static BindingMap JiBX_mca_binding_unmarshal_1_0(BindingMap bindingMap, UnmarshallingContext context) throws JiBXException {
		context.pushTrackedObject(bindingMap);
		Map data;
		data = null;
		boolean[] seen = new boolean[1];
		while (context.getUnmarshaller("java.util.Map-2").isPresent(context)) {
			if (seen[0]) {
				context.throwNameException("Duplicate element ", null, "map");
			}
			seen[0] = true;
			if (!context.getUnmarshaller("java.util.Map-2").isPresent(context)) {
				data = null;
			} else {
				Map current;
				// Passing the current map lets the map unmarshaller add entries to it, keeping
				// entries that were already there.
				current = bindingMap.getData();
				current = (Map)context.getUnmarshaller("java.util.Map-2").unmarshal(current, context);
				data = current;
			}
			bindingMap.setData(data);
		}
		context.popObject();
		return bindingMap;
	}


	/**
	 * Passes this instance as the target, so the registered unmarshaller fills this object rather
	 * than creating another.
	 */
	public void unmarshal(IUnmarshallingContext context) throws JiBXException {
		context.getUnmarshaller("com.beltelix.mca.billing.data.BindingMap").unmarshal(this, context);
	}


	public String JiBX_className() {
		return "com.beltelix.mca.billing.data.BindingMap";
	}


	public String JiBX_getName() {
		return "com.beltelix.mca.billing.data.BindingMap";
	}


	/**
	 * A null map writes nothing, so the surrounding element is left empty.
	 */
	public static void JiBX_mca_binding_marshal_1_0(BindingMap bindingMap, MarshallingContext context) throws JiBXException {
		context.pushObject(bindingMap);
		if (bindingMap.getData() != null) {
			Map data;
			data = bindingMap.getData();
			context.getMarshaller("java.util.Map-2").marshal(data, context);
		}
		context.popObject();
	}


	public void marshal(IMarshallingContext context) throws JiBXException {
		context.getMarshaller("com.beltelix.mca.billing.data.BindingMap").marshal(this, context);
	}

}
