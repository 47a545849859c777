package org.welnoren.model2.process.variogram.fitting.importer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import org.welnoren.model2.process.variogram.fitting.Fitting;
import org.welnoren.model2.process.variogram.fitting.FittingModel;
import org.welnoren.model2.process.variogram.fitting.method.DefaultExponential;
import org.welnoren.model2.process.variogram.fitting.method.DefaultGaussian;
import org.welnoren.model2.process.variogram.fitting.method.DefaultLinear;
import org.welnoren.model2.process.variogram.fitting.method.DefaultSpherical;
import org.welnoren.model2.process.variogram.fitting.method.Method;

/**
 * Reads a variogram model from a text file of key=value lines (java.util.Properties syntax, UTF-8,
 * '#' starts a comment), all four keys required:
 *
 * <pre>
 * method=spherical
 * nugget=0.5
 * sill=4.2
 * a1=120
 * </pre>
 *
 * method is linear, exponential, spherical or gaussian (any case); nugget is c0, sill the partial
 * sill c and a1 the range parameter, in the units of the point coordinates (see FittingUtils).
 * A missing key, an unknown method or a bad number throws IllegalArgumentException.
 */
public class DefaultFittingImporter implements FittingImporter {

  @Override
  public Fitting importFrom(File file) {
    Properties properties = new Properties();
    try (Reader reader = Files.newBufferedReader(file.toPath())) {
      properties.load(reader);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return new FittingModel(getMethod(getValue(properties, "method")),
        Double.parseDouble(getValue(properties, "nugget")),
        Double.parseDouble(getValue(properties, "sill")),
        Double.parseDouble(getValue(properties, "a1")));
  }

  private static String getValue(Properties properties, String key) {
    String value = properties.getProperty(key);
    if (value == null) {
      throw new IllegalArgumentException("Missing '" + key + "'");
    }
    return value.trim();
  }

  private static Method getMethod(String name) {
    switch (name.toLowerCase(Locale.ROOT)) {
      case "linear":
        return new DefaultLinear();
      case "exponential":
        return new DefaultExponential();
      case "spherical":
        return new DefaultSpherical();
      case "gaussian":
        return new DefaultGaussian();
      default:
        throw new IllegalArgumentException("Unknown variogram method '" + name + "'");
    }
  }

}
