package org.welnoren.model2.source.converter;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.source.Source;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

/**
 * A read-only converter that turns the Source held by a value model
 * into a view value.
 */
public abstract class AbstractSourceConverter extends AbstractNewValueConverter {
	
    /**
     * Constructs a converter on the given source model.
     * 
     * @param model  holds the source to convert
     */
    public AbstractSourceConverter(ValueModel model) {
        super(model);
    }
    
    /**
     * Converts the given Source to a value suitable to be used by the view.
     * 
     * @param source  the source that shall be converted
     * @return the converted value
     */
    protected abstract Object convertFromSource(Source source);
    
    /**
     * Converts the given subject value, which must be a Source, to a view value.
     * 
     * @param source  the subject value to be converted
     * @return the converted value
     */
    @Override
    public Object convertFromSubject(Object source) {
        // A subject that is not a Source throws ClassCastException. A null subject is passed on as
        // null to convertFromSource.
        return convertFromSource((Source) source);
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
