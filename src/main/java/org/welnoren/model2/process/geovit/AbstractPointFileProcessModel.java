/*
 * Holds one point-file step's settings bean, the feature source read from the file those settings
 * name, and the cleanup and interpolation built on that source. A listener on the settings keeps
 * the source in step with the file and passes every other settings change on. Release detaches
 * that listener and releases both sub-processes.
 */
package org.welnoren.model2.process.geovit;

import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.function.DoubleUnaryOperator;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel.Rule;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcessModel;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * The part the canopy and yield steps share. The changes of the step's settings are fired here,
 * the settings' file under the step's file property, then the step's feature source: the points of
 * the file, read whenever it is set. The cleanup takes these points, the interpolation the
 * attribute of the points the cleanup kept.
 */
public abstract class AbstractPointFileProcessModel extends BeanModel {

	private final ObservableBean2 settings;

	private final String settingsFileProperty;

	private final Supplier<File> file;

	private final String fileProperty;

	private final String featureSourceProperty;

	/**
	 * Kept in a field so that release removes the same listener instance the constructor added.
	 */
	private final PropertyChangeListener settingsListener = this::settingsChanged;

	private final CleanupProcess cleanupProcess;

	private final InterpolationProcess interpolationProcess;

	private FeatureSource featureSource;

	protected AbstractPointFileProcessModel(PlotProcessModel plotProcess, ObservableBean2 settings,
			String settingsFileProperty, Supplier<File> file, String fileProperty, String featureSourceProperty,
			String attribute, IntSupplier swathWidth, DoubleUnaryOperator shift, Rule... rules) {
		this.settings = settings;
		this.settingsFileProperty = settingsFileProperty;
		this.file = file;
		this.fileProperty = fileProperty;
		this.featureSourceProperty = featureSourceProperty;
		// The cleanup gets a method reference, not the current source, so each cleanup run reads
		// whatever the field holds at that moment, including a source re-read after a file change.
		this.cleanupProcess = new CleanupProcessModel(plotProcess, file, this::getFeatureSource, swathWidth, shift,
				rules);
		this.interpolationProcess = new InterpolationProcessModel(plotProcess, cleanupProcess, attribute, file);
		// CleanupProcessModel.read returns null when the settings hold no file, so the source
		// stays null until a file is set.
		this.featureSource = CleanupProcessModel.read(file.get());
		settings.addPropertyChangeListener(settingsListener);
	}

	private void settingsChanged(PropertyChangeEvent evt) {
		if (settingsFileProperty.equals(evt.getPropertyName())) {
			// The file property is fired before the source is re-read, so listeners see the new
			// file before the new points; the previous source is passed as the old value of the
			// source event.
			firePropertyChange(fileProperty, evt.getOldValue(), evt.getNewValue());
			firePropertyChange(featureSourceProperty, featureSource,
					featureSource = CleanupProcessModel.read(file.get()));
		} else {
			// Every other settings property is passed on unchanged under its own name.
			firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
		}
	}

	/**
	 * Removal mirrors the registration in the constructor; without it the settings would keep this
	 * model reachable through the listener.
	 */
	public void release() {
		settings.removePropertyChangeListener(settingsListener);
		cleanupProcess.release();
		interpolationProcess.release();
	}

	protected FeatureSource getFeatureSource() {
		return featureSource;
	}

	public CleanupProcess getCleanupProcess() {
		return cleanupProcess;
	}

	public InterpolationProcess getInterpolationProcess() {
		return interpolationProcess;
	}

}
