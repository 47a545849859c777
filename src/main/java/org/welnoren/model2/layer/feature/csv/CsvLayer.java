package org.welnoren.model2.layer.feature.csv;

import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.layer.feature.FeatureLayer;

/**
 * 
 * Couche CSV.
 * 
 */
public interface CsvLayer extends FeatureLayer {

	/**
	 * Retourne la source de données CSV de la couche.
	 * 
	 * @return source de donnnees CSV
	 */
	DataSource getDataSource();

}
