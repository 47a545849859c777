package org.welnoren.model2.style.brewer.classification.palette.type;

/**
 * The ColorBrewer palette types.
 */
public enum DefaultPaletteType implements PaletteType {

	/** Light to dark, for ordered values. */
	SEQUENTIAL("Sequential"),

	/** Two hues diverging from a light middle, for values on both sides of a midpoint. */
	DIVERGING("Diverging"),

	/** Distinct hues, for categories. */
	QUALITATIVE("Qualitative");

	private final String name;

	DefaultPaletteType(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

}
