/*
 * Contract for objects that carry a model Style and a separate model2 style, with the property
 * names under which style changes are announced.
 */
package org.welnoren.model;

public interface Stylable
{
    final static String PROPERTY_STYLE = "style";
    final static String PROPERTY_PREVIEW_STYLE = "previewStyle";

    Style getStyle();

    org.welnoren.model2.style.Style getStyle2();

    void setPreviewStyle(Style style) throws Exception;

    void setStyle(Style style) throws Exception;

    void setStyle2(org.welnoren.model2.style.Style style);
}
