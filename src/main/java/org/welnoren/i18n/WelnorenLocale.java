package org.welnoren.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.fispro.i18n.FisproLocale;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.i18n.DefaultTranslator;
import org.util.i18n.Localized;
import org.util.i18n.Translatable;
import org.util.i18n.Translator;
import org.util.i18n.UtilLocale;
import org.util.i18n.UtilSwingLocale;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;

/**
 * Gestor de recursos locales. Obtiene los recursos de las traducciones. Para
 * obtener las traducciones se puede invocar al método getWelnorenString. El
 * método translate traduce todos los componentes que implementan la interfaz
 * Translatable. Permite establecer el Locale.
 *
 */
public class WelnorenLocale implements Localized, Translator {

    private static final Logger log = LoggerFactory.getLogger(WelnorenLocale.class);

    /**
     * Holder idiom: the fields are set up on first use of LazyHolder, and JVM class initialization
     * makes that thread-safe.
     */
    private static class LazyHolder {

        private static final String WELNOREN_BUNDLE_NAME = "org.welnoren.resources.messages.messages";
        private static ResourceBundle WELNOREN_BUNDLE;
        private static Translator TRANSLATOR = new DefaultTranslator();
        private static WelnorenLocale WELNOREN_INSTANCE = new WelnorenLocale();
        private static FisproLocale FISPRO_INSTANCE = FisproLocale.getFisproLocaleInstance();
        static {
            // Static initializers run in text order, so this block runs after both instances
            // exist. The first bundle comes from UtilLocale's mapping of the default locale.
            setWelnoRenBundle(UtilLocale.getUtilLocale(Locale.getDefault()));
        }
    }

    private WelnorenLocale() {
    }

    public static WelnorenLocale getWelnorenLocaleInstance() {
        return LazyHolder.WELNOREN_INSTANCE;
    }

    public static String getWelnorenString(String key) {
        // Keys missing from the WelnoRen bundle are looked up in the FisPro bundle instead.
        return LazyHolder.WELNOREN_BUNDLE.containsKey(key) ? LazyHolder.WELNOREN_BUNDLE.getString(key) : FisproLocale.getFisproString(key);
    }

    /**
     * Carga el bundle de WelnoRen para el locale dado.
     *
     * @param locale locale
     */
    private static void setWelnoRenBundle(Locale locale) {
        try {
            LazyHolder.WELNOREN_BUNDLE = ResourceBundle.getBundle(LazyHolder.WELNOREN_BUNDLE_NAME, locale);
            log.info("WelnoRen resource bundle '{}' '{}' loaded",
                    LazyHolder.WELNOREN_BUNDLE.getBaseBundleName(),
                    LazyHolder.WELNOREN_BUNDLE.getLocale());
        } catch (Exception exception) {
            log.error("WelnoRen resource bundle error", exception);
        }
    }

    @Override
    public void addTranslatable(Translatable translatable) {
        LazyHolder.TRANSLATOR.addTranslatable(translatable);
    }

    @Override
    public void removeTranslatable(Translatable translatable) {
        LazyHolder.TRANSLATOR.removeTranslatable(translatable);
    }

    public void setLocale(Locale locale) {
        // A call with the locale already loaded does nothing. getLocale() reports the bundle
        // actually found, so an unsupported locale that fell back differs every time and redoes
        // the reload.
        if (!locale.equals(LazyHolder.WELNOREN_BUNDLE.getLocale())) {
            log.info("Setting WelnoRen locale '{}'", locale);
            // The default is set first because ResourceBundle.getBundle falls back to the default
            // locale when the requested one is missing.
            Locale.setDefault(locale);
            JOptionPane.setDefaultLocale(UtilSwingLocale.getSwingInternalLocale(locale));
            JFileChooser.setDefaultLocale(UtilSwingLocale.getSwingInternalLocale(locale));
            ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
            UtilSwingLocale.initializeSwingLocale(locale);
            setWelnoRenBundle(locale);
            LazyHolder.FISPRO_INSTANCE.setLocale(locale);
            // This runs last so registered components read strings from the newly loaded WelnoRen
            // and FisPro bundles.
            translate();
        }
    }

    @Override
    public void translate() {
        LazyHolder.TRANSLATOR.translate();
    }
}
