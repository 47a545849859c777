/*
 * Feature layer over a CSV DataSource, exposing the source under its narrower type; otherwise it
 * behaves like the base with default visibility and style.
 */
package org.welnoren.model2.layer.feature.csv;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.feature.AbstractFeatureLayerModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;

public class CsvLayerModel extends AbstractFeatureLayerModel implements
		CsvLayer {

	public CsvLayerModel(DataSource dataSource) {
		super(dataSource);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void accept(Visitor visitor) {
		// Routes layer visitors to the CSV layer overload.
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	/**
	 * Retourne la source de donnees CSV de la couche.
	 * 
	 * @return source de donnnees CSV
	 */
	@Override
	public DataSource getDataSource() {
		// The constructor stores a DataSource here, which the cast relies on.
		return (DataSource) featureSource;
	}

}
