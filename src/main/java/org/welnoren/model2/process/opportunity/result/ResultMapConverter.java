/*
 * Adapts a value model that holds a Result into a read-only value model exposing that result's
 * feature source map.
 */
package org.welnoren.model2.process.opportunity.result;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class ResultMapConverter extends
    AbstractNewValueConverter {

  public ResultMapConverter(ValueModel resultModel) {
    super(resultModel);
  }

  private FeatureSource convertFromResult(Result result) {
    return result.getMap();
  }

  @Override
  public FeatureSource convertFromSubject(Object subjectValue) {
    return convertFromResult((Result) subjectValue);
  }

  @Override
  public void setValue(Object newValue) {
    throw new UnsupportedOperationException();
  }

}
