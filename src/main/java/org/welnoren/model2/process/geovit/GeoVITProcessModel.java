/*
 * Builds the plot, canopy, yield and sampling steps from one GeoVIT model, all sharing a single
 * plot step. It keeps the sampling step's source raster pointed at whatever the sampling source
 * selects. One listener, registered on the sampling's source property and on both interpolations'
 * raster property, re-runs that choice on any of these events. The constructor also runs it once,
 * so the raster is set from the start.
 */
package org.welnoren.model2.process.geovit;

import java.beans.PropertyChangeListener;
import java.io.IOException;

import lombok.SneakyThrows;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.geovit.GeoVIT;
import org.welnoren.model2.algorithm.geovit.sampling.Sampling;
import org.welnoren.model2.algorithm.geovit.sampling.source.Source;
import org.welnoren.model2.algorithm.geovit.sampling.source.SourceVisitor;
import org.welnoren.model2.algorithm.geovit.sampling.source.Sources;
import org.welnoren.model2.algorithm.geovit.sampling.source.file.FileSource;
import org.welnoren.model2.process.geovit.canopy.CanopyProcess;
import org.welnoren.model2.process.geovit.canopy.CanopyProcessModel;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;
import org.welnoren.model2.process.geovit.plot.PlotProcess;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;
import org.welnoren.model2.process.geovit.sampling.SamplingProcess;
import org.welnoren.model2.process.geovit.sampling.SamplingProcessModel;
import org.welnoren.model2.process.geovit.yield.YieldProcess;
import org.welnoren.model2.process.geovit.yield.YieldProcessModel;
import org.welnoren.model2.source.raster.file.DefaultRasterFileSource;

/**
 * The steps of a GeoVIT run on the settings of a GeoVIT model, which they read and write. The
 * sampling raster follows the sampling source: the canopy or the yield raster as its interpolation
 * makes it, or for a file source its ESRI ASCII grid, read when the source or its file is set.
 */
public class GeoVITProcessModel implements GeoVITProcess {

	private final Sampling sampling;

	private final PlotProcessModel plotProcess;

	private final CanopyProcessModel canopyProcess;

	private final YieldProcessModel yieldProcess;

	private final SamplingProcessModel samplingProcess;

	/**
	 * A single listener serves all three registrations and ignores the event, re-selecting from
	 * scratch each time; release removes this same instance from each bean.
	 */
	private final PropertyChangeListener sourceListener = evt -> updateSourceRasterSource();

	public GeoVITProcessModel(GeoVIT geoVIT) {
		this.sampling = geoVIT.getSampling();
		// Created first because the other three steps take it, so they all share this one plot
		// instance.
		this.plotProcess = new PlotProcessModel(geoVIT.getPlot());
		this.canopyProcess = new CanopyProcessModel(geoVIT.getCanopy(), plotProcess);
		this.yieldProcess = new YieldProcessModel(geoVIT.getYield(), plotProcess);
		this.samplingProcess = new SamplingProcessModel(sampling, plotProcess);
		sampling.addPropertyChangeListener(Sampling.PROPERTY_SOURCE, sourceListener);
		// Both interpolations are watched whichever one is selected, so no listener has to be
		// moved when the sampling source switches between canopy and yield.
		canopyProcess.getInterpolationProcess().addPropertyChangeListener(InterpolationProcess.PROPERTY_RASTER_SOURCE,
				sourceListener);
		yieldProcess.getInterpolationProcess().addPropertyChangeListener(InterpolationProcess.PROPERTY_RASTER_SOURCE,
				sourceListener);
		// Runs once now so the sampling step has a raster before any of the watched properties
		// changes.
		updateSourceRasterSource();
	}

	/**
	 * Dispatches on the current source: a file source gives a raster read from its file, and any
	 * other Source takes the raster of the canopy or the yield interpolation.
	 */
	private void updateSourceRasterSource() {
		sampling.getSource().accept(new SourceVisitor() {

			// A read failure leaves this method unchecked, out of the listener or the constructor,
			// since SneakyThrows rethrows the IOException without declaring it.
			@SneakyThrows(IOException.class)
			@Override
			public void visit(FileSource fileSource) {
				// A file source without a file clears the raster instead of reading one.
				samplingProcess.setSourceRasterSource(
						fileSource.getFile() == null ? null : new DefaultRasterFileSource(fileSource.getFile()));
			}

			@Override
			public void visit(Source source) {
				// Only Sources.CANOPY selects the canopy raster; every other Source reaching this
				// method takes the yield interpolation's raster.
				samplingProcess.setSourceRasterSource((source == Sources.CANOPY ? canopyProcess.getInterpolationProcess()
						: yieldProcess.getInterpolationProcess()).getRasterSource());
			}

			@Override
			public void visit(Visitable visitable) {
				throw new UnsupportedOperationException();
			}
		});
	}

	@Override
	public PlotProcess getPlotProcess() {
		return plotProcess;
	}

	@Override
	public CanopyProcess getCanopyProcess() {
		return canopyProcess;
	}

	@Override
	public YieldProcess getYieldProcess() {
		return yieldProcess;
	}

	@Override
	public SamplingProcess getSamplingProcess() {
		return samplingProcess;
	}

	@Override
	public void release() {
		// The three removals mirror the constructor's registrations; a missed one would leave the
		// sampling or an interpolation holding this model through the listener.
		sampling.removePropertyChangeListener(Sampling.PROPERTY_SOURCE, sourceListener);
		canopyProcess.getInterpolationProcess().removePropertyChangeListener(
				InterpolationProcess.PROPERTY_RASTER_SOURCE, sourceListener);
		yieldProcess.getInterpolationProcess().removePropertyChangeListener(
				InterpolationProcess.PROPERTY_RASTER_SOURCE, sourceListener);
		plotProcess.release();
		canopyProcess.release();
		yieldProcess.release();
		samplingProcess.release();
	}

}
