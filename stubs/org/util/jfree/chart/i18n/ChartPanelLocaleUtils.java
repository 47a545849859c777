package org.util.jfree.chart.i18n;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.util.ResourceBundleWrapper;

/** Replacement for the maker's utility library class org.util.jfree.chart.i18n.ChartPanelLocaleUtils: JFreeChart texts after a locale change. */
public final class ChartPanelLocaleUtils {

	private ChartPanelLocaleUtils() {
	}

	/** Reloads ChartPanel's texts for the current default locale. */
	public static void reloadChartPanelLocalizationResources() {
		ChartPanelAccess.reload();
	}

	/** Never built; a subclass may write ChartPanel's protected static bundle. */
	private static final class ChartPanelAccess extends ChartPanel {

		private ChartPanelAccess(JFreeChart chart) {
			super(chart);
		}

		static void reload() {
			localizationResources = ResourceBundleWrapper.getBundle("org.jfree.chart.LocalizationBundle");
		}
	}
}
