package org.welnoren.model.style;

import com.jgoodies.binding.beans.Model;

/**
 * Parameters of a classification into coloured breaks: number of classes, method and colour
 * palette; 5 equal intervals by default.
 */
public class ClassifierModel extends Model {

    public static final String PROPERTY_CLASSES = "classes";
    public static final String PROPERTY_METHOD = "method";
    public static final String PROPERTY_PALETTE = "palette";

    /**
     * The ways of cutting the values into classes.
     */
    public enum Method {
        EQUAL_INTERVAL, QUANTILE, JENKS, UNIQUE
    }

    private int classes = 5;

    private Method method = Method.EQUAL_INTERVAL;

    /**
     * Name of the colour palette, e.g. "RdYlGn"; null until one is chosen.
     */
    private String palette;

    public int getClasses() {
        return classes;
    }

    public void setClasses(int classes) {
        int oldClasses = this.classes;
        this.classes = classes;
        firePropertyChange(PROPERTY_CLASSES, oldClasses, classes);
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        Method oldMethod = this.method;
        this.method = method;
        firePropertyChange(PROPERTY_METHOD, oldMethod, method);
    }

    public String getPalette() {
        return palette;
    }

    public void setPalette(String palette) {
        String oldPalette = this.palette;
        this.palette = palette;
        firePropertyChange(PROPERTY_PALETTE, oldPalette, palette);
    }
}
