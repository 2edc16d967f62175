/*
 * Subclass of JiBXMapMapper that acts as both marshaller and unmarshaller, built with null, 0 and
 * "Meta".
 */
package com.beltelix.mca.ws;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

public class JiBX_mca_bindingJiBXMapMapperMap_3 extends JiBXMapMapper
		implements IUnmarshaller, IMarshaller {
	public JiBX_mca_bindingJiBXMapMapperMap_3() {
		super(null, 0, "Meta");
	}
}
