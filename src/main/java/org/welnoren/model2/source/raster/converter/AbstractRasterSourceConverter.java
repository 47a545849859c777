package org.welnoren.model2.source.raster.converter;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.source.raster.RasterSource;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

/**
 * A read-only converter that turns the RasterSource held by a value model
 * into a view value.
 */
public abstract class AbstractRasterSourceConverter extends
		AbstractNewValueConverter {
	
    /**
     * Constructs a converter on the given raster source model.
     * 
     * @param rasterSourceModel  holds the raster source to convert
     */
    public AbstractRasterSourceConverter(ValueModel rasterSourceModel) {
        super(rasterSourceModel);
    }
    
    /**
     * Converts the given RasterSource to a value suitable to be used by the
     * view.
     * 
     * @param rasterSource  the raster source that shall be converted
     * @return the converted value
     */
    protected abstract Object convertFromRasterSource(RasterSource rasterSource);
    
    /**
     * Converts the given subject value, which must be a RasterSource, to a
     * view value.
     * 
     * @param sourceValue  the subject value to be converted
     * @return the converted value
     */
    @Override
    public Object convertFromSubject(Object sourceValue) {
        // A subject that is not a RasterSource throws ClassCastException. A null subject is passed
        // on as null.
        return convertFromRasterSource((RasterSource) sourceValue);
    }
    
    /**
     * This converter is read-only; setting a value is not supported.
     */
    public void setValue(Object newValue) {
    	// Writes back through this converter always fail, so bind it only to read-only view
    	// properties.
    	throw new UnsupportedOperationException();
    }

}
