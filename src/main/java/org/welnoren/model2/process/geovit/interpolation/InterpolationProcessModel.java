package org.welnoren.model2.process.geovit.interpolation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.math3.stat.descriptive.SummaryStatistics;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;
import org.welnoren.model2.process.interpolation.InterpolationModel;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceModel;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.file.DefaultRasterFileSource;
import org.welnoren.model2.source.raster.file.RasterFileUtils;
import org.welnoren.model2.source.raster.interpolation.DefaultInterpolationSource;

/**
 * The interpolation of a canopy or yield step: the attribute of the points its last cleanup
 * trimmed, by inverse distance with InverseDistanceModel's defaults, onto a grid whose cell side is
 * the plot's inter-row distance, within the plot's border. The raster is written beside the step's
 * file as an ESRI ASCII grid named after it with ".asc", and read back as the raster source. The
 * summary file, named after it with "_interpolation.txt", holds "name TAB value" lines: grid,
 * columns, rows, cells (those with a value), min, mean, max.
 */
public class InterpolationProcessModel extends BeanModel implements InterpolationProcess {

	private final PlotProcessModel plotProcess;

	private final CleanupProcess cleanupProcess;

	private final String attributeName;

	private final Supplier<File> file;

	private RasterSource rasterSource;

	private File rasterFile;

	private File summaryFile;

	public InterpolationProcessModel(PlotProcessModel plotProcess, CleanupProcess cleanupProcess,
			String attributeName, Supplier<File> file) {
		this.plotProcess = plotProcess;
		this.cleanupProcess = cleanupProcess;
		this.attributeName = attributeName;
		this.file = file;
	}

	@SneakyThrows(IOException.class)
	@Override
	public void interpolate() {
		FeatureSource trimmed = cleanupProcess.getTrimmedFeatureSource();
		Attribute attribute = CleanupProcessModel.getAttribute(trimmed, attributeName);
		double grid = plotProcess.getInterrowDistance();
		InterpolationResult result = new InterpolationModel(grid, new InverseDistanceModel()).compute(trimmed,
				attribute, plotProcess.getBorder());
		String path = FilenameUtils.removeExtension(file.get().getPath());
		rasterFile = new File(path + ".asc");
		RasterFileUtils.write(new DefaultInterpolationSource(attributeName, trimmed, attribute, result), rasterFile);
		SummaryStatistics statistics = new SummaryStatistics();
		for (int row = 0; row < result.getRows(); row++) {
			for (int column = 0; column < result.getColumns(); column++) {
				if (!Double.isNaN(result.getValue(row, column))) {
					statistics.addValue(result.getValue(row, column));
				}
			}
		}
		summaryFile = new File(path + "_interpolation.txt");
		Files.write(summaryFile.toPath(), List.of("grid\t" + grid, "columns\t" + result.getColumns(),
				"rows\t" + result.getRows(), "cells\t" + statistics.getN(), "min\t" + statistics.getMin(),
				"mean\t" + statistics.getMean(), "max\t" + statistics.getMax()));
		firePropertyChange(PROPERTY_RASTER_SOURCE, rasterSource,
				rasterSource = new DefaultRasterFileSource(rasterFile));
	}

	@Override
	public File getSummaryFile() {
		return summaryFile;
	}

	@Override
	public RasterSource getRasterSource() {
		return rasterSource;
	}

	@Override
	public File getRasterFile() {
		return rasterFile;
	}

	/**
	 * Nothing is observed.
	 */
	@Override
	public void release() {
	}

}
