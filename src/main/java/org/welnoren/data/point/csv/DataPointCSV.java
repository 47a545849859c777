package org.welnoren.data.point.csv;

import com.google.common.io.Files;
import com.google.common.primitives.Doubles;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.RFC4180ParserBuilder;
import com.opencsv.exceptions.CsvException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.welnoren.data.point.name.generator.DataPointNameGenerator;

/**
 * A CSV file of points, as the CSV export writes it: x and y in the first two columns, then the
 * attributes. The first line names the columns, unless its x and y are numbers: then the names come
 * from DataPointNameGenerator. Every row must have numeric x and y.
 */
public class DataPointCSV {

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<String[]> rows;

    public DataPointCSV(File file) throws IOException, CsvException {
        this(file, ',');
    }

    public DataPointCSV(File file, char separator) throws IOException, CsvException {
        name = Files.getNameWithoutExtension(file.getName());
        try (CSVReader reader = new CSVReaderBuilder(new FileReader(file))
                .withCSVParser(new RFC4180ParserBuilder().withSeparator(separator).build()).build()) {
            rows = reader.readAll();
        }
        if (isPoint(rows.get(0))) {
            DataPointNameGenerator nameGenerator = new DataPointNameGenerator();
            for (int column = 0; column < rows.get(0).length; column++) {
                columnNames.add(nameGenerator.fn());
            }
        } else {
            columnNames.addAll(List.of(rows.remove(0)));
        }
        for (String[] row : rows) {
            if (!isPoint(row)) {
                throw new IOException(String.format("%s: the row %s has no numeric x and y", file,
                        String.join(String.valueOf(separator), row)));
            }
        }
    }

    private static boolean isPoint(String[] line) {
        return line.length >= 2 && Doubles.tryParse(line[0]) != null && Doubles.tryParse(line[1]) != null;
    }

    /** The file name without its extension. */
    public String getName() {
        return name;
    }

    /** The names of all the columns, x and y included. */
    public List<String> getColumnNames() {
        return columnNames;
    }

    /** The rows under the header, each as its fields. */
    public List<String[]> getRows() {
        return rows;
    }
}
