package org.welnoren.model2.coordinate_system.epsg;

import com.opencsv.CSVReaderHeaderAware;
import com.opencsv.exceptions.CsvValidationException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Consumer;

import javax.measure.Unit;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

import tech.units.indriya.AbstractUnit;
import tech.units.indriya.unit.Units;

/**
 * The EPSG table of projected and geographic coordinate systems (code, name, unit), read once from
 * the proj4/*.csv files of the proj4j-epsg jar. Also defines the bean "projectedEpsgCodes".
 */
@Component
public final class EpsgTable {

	private record Entry(String name, int uomCode, boolean projected, boolean deprecated) {
	}

	private static final class Holder {
		static final SortedMap<Integer, Entry> ENTRIES = new TreeMap<>();
		static final Map<Integer, Unit<?>> UNITS = new HashMap<>();
		static final Map<String, Integer> NAMES = new HashMap<>();

		static {
			for (String file : new String[] { "pcs.csv", "gcs.csv" }) {
				read(file, row -> ENTRIES.put(Integer.valueOf(row.get("COORD_REF_SYS_CODE")), new Entry(
						row.get("COORD_REF_SYS_NAME"), Integer.parseInt(row.get("UOM_CODE")),
						file.equals("pcs.csv"), "1".equals(row.get("DEPRECATED")))));
			}
			// Lengths are given in metres and angles in radians: factor = b / c.
			read("unit_of_measure.csv", row -> {
				Unit<?> base = "length".equals(row.get("unit_of_meas_type")) ? Units.METRE
						: "angle".equals(row.get("unit_of_meas_type")) ? Units.RADIAN : null;
				if (base != null && !row.get("factor_b").isEmpty()) {
					double factor = Double.parseDouble(row.get("factor_b")) / Double.parseDouble(row.get("factor_c"));
					UNITS.put(Integer.valueOf(row.get("uom_code")), factor == 1 ? base : base.multiply(factor));
				}
			});
			ENTRIES.forEach((code, entry) -> {
				if (!entry.deprecated()) {
					NAMES.putIfAbsent(normalize(entry.name()), code);
				}
			});
		}

		private static void read(String file, Consumer<Map<String, String>> rowConsumer) {
			try (CSVReaderHeaderAware reader = new CSVReaderHeaderAware(new InputStreamReader(
					EpsgTable.class.getResourceAsStream("/proj4/" + file), StandardCharsets.UTF_8))) {
				for (Map<String, String> row = reader.readMap(); row != null; row = reader.readMap()) {
					rowConsumer.accept(row);
				}
			} catch (IOException | CsvValidationException exception) {
				throw new UncheckedIOException(new IOException("Cannot read the EPSG table " + file, exception));
			}
		}
	}

	/** The codes of the projected systems that are not deprecated, in ascending order. */
	@Bean("projectedEpsgCodes")
	@Lazy
	public static Set<String> getProjectedCodes() {
		Set<String> codes = new LinkedHashSet<>();
		Holder.ENTRIES.forEach((code, entry) -> {
			if (entry.projected() && !entry.deprecated()) {
				codes.add(code.toString());
			}
		});
		return codes;
	}

	public static boolean contains(int code) {
		return Holder.ENTRIES.containsKey(code);
	}

	/** @throws IllegalArgumentException for a code the table does not hold */
	public static String getName(int code) {
		Entry entry = Holder.ENTRIES.get(code);
		if (entry == null) {
			throw new IllegalArgumentException("Unknown EPSG code " + code);
		}
		return entry.name();
	}

	public static Unit<?> getUnit(int code) {
		return Holder.UNITS.getOrDefault(Holder.ENTRIES.get(code).uomCode(), AbstractUnit.ONE);
	}

	/**
	 * The code whose name matches, ignoring case and punctuation and the ESRI spelling of the
	 * datums ("ETRS_1989_UTM_Zone_30N" finds "ETRS89 / UTM zone 30N"), or null.
	 */
	public static Integer findCode(String name) {
		return Holder.NAMES.get(normalize(name));
	}

	private static String normalize(String name) {
		return name.toLowerCase().replaceAll("[^a-z0-9]", "").replaceFirst("^gcs", "")
				.replace("etrs89", "etrs1989").replace("ed50", "ed1950").replace("wgs84", "wgs1984");
	}
}
