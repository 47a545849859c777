package org.welnoren.model2.geometry.supplier;

import org.locationtech.jts.io.WKTWriter;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.geometry.JtsGeometryConverter;

/**
 * Converts the visited geometry to JTS, and get() gives its WKT. Prototype, since it keeps the last
 * visited geometry. Polygon rings must be closed.
 */
@Component("wktSupplier")
@Scope("prototype")
public class DefaultWktSupplier extends JtsGeometryConverter implements WktSupplier {

	@Override
	public String get() {
		return new WKTWriter().write(getJtsGeometry());
	}

}
