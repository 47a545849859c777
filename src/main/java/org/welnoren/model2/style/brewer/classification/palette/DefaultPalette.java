/*
 * Named colour schemes, each parsed once from hex strings into an immutable colour list and tagged
 * with a palette type. getColors picks the requested count by type: a qualitative scheme returns
 * its leading colours, while sequential and diverging schemes sample evenly across the list. With
 * two or more classes, that sampling always keeps the first and last colour.
 */
package org.welnoren.model2.style.brewer.classification.palette;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.welnoren.model2.style.brewer.classification.palette.type.DefaultPaletteType;
import org.welnoren.model2.style.brewer.classification.palette.type.PaletteType;

/**
 * A few ColorBrewer schemes (colorbrewer.org, Cynthia A. Brewer, Apache License 2.0), each given
 * by its colours for the largest class count. A sequential or diverging palette spreads these
 * colours evenly over the classes; a qualitative one takes the first ones.
 */
public enum DefaultPalette implements Palette {

	GREENS("Greens", DefaultPaletteType.SEQUENTIAL, "f7fcf5", "e5f5e0", "c7e9c0", "a1d99b",
			"74c476", "41ab5d", "238b45", "006d2c", "00441b"),

	YL_OR_RD("YlOrRd", DefaultPaletteType.SEQUENTIAL, "ffffcc", "ffeda0", "fed976", "feb24c",
			"fd8d3c", "fc4e2a", "e31a1c", "bd0026", "800026"),

	RD_YL_GN("RdYlGn", DefaultPaletteType.DIVERGING, "a50026", "d73027", "f46d43", "fdae61",
			"fee08b", "ffffbf", "d9ef8b", "a6d96a", "66bd63", "1a9850", "006837"),

	RD_BU("RdBu", DefaultPaletteType.DIVERGING, "67001f", "b2182b", "d6604d", "f4a582", "fddbc7",
			"f7f7f7", "d1e5f0", "92c5de", "4393c3", "2166ac", "053061"),

	PAIRED("Paired", DefaultPaletteType.QUALITATIVE, "a6cee3", "1f78b4", "b2df8a", "33a02c",
			"fb9a99", "e31a1c", "fdbf6f", "ff7f00", "cab2d6", "6a3d9a", "ffff99", "b15928"),

	SET1("Set1", DefaultPaletteType.QUALITATIVE, "e41a1c", "377eb8", "4daf4a", "984ea3",
			"ff7f00", "ffff33", "a65628", "f781bf", "999999");

	private final String name;

	private final PaletteType type;

	private final List<Color> colors;

	DefaultPalette(String name, PaletteType type, String... colors) {
		this.name = name;
		this.type = type;
		// The # prefix makes Color.decode read the digits as hexadecimal.
		this.colors = Stream.of(colors).map(color -> Color.decode("#" + color))
				.collect(ImmutableList.toImmutableList());
	}

	/**
	 * @throws IllegalArgumentException
	 *             above getMaxColors()
	 */
	@Override
	public List<Color> getColors(int numClasses) {
		// Only an upper limit is checked; zero classes yield an empty list on either path.
		Preconditions.checkArgument(numClasses <= colors.size(), "%s has at most %s colours",
				name, colors.size());
		if (type == DefaultPaletteType.QUALITATIVE) {
			// A view of the immutable list, so callers cannot change the palette through it.
			return colors.subList(0, numClasses);
		}
		List<Color> spread = new ArrayList<>();
		for (int i = 0; i < numClasses; i++) {
			// Example: GREENS has 9 colours, so 5 classes take indices round(i * 8 / 4), which are
			// 0, 2, 4, 6 and 8, while RD_YL_GN with 11 colours and 3 classes gives 0, 5 and 10. A
			// single class takes the first colour directly instead of dividing by zero.
			spread.add(colors.get(numClasses == 1 ? 0
					: Math.round((float) i * (colors.size() - 1) / (numClasses - 1))));
		}
		// A new mutable list is built on every call.
		return spread;
	}

	@Override
	public int getMaxColors() {
		// The length of the defining list: 9, 11 or 12 for the schemes here.
		return colors.size();
	}

	@Override
	public String getName() {
		return name;
	}

	public PaletteType getType() {
		return type;
	}

}
