/*
 * Contract for reading a Fitting from a file through the generic file importer.
 */
package org.welnoren.model2.process.variogram.fitting.importer;

import org.welnoren.model2.process.variogram.fitting.Fitting;
import org.util.io.FileImporter;

public interface FittingImporter extends FileImporter<Fitting> {

}
