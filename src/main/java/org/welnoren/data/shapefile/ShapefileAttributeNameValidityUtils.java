package org.welnoren.data.shapefile;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.Attribute;
import org.util.lang.string.StringTruncationUnicityUtils;
import org.util.lang.string.StringTruncationUtils;

/**
 * The name of a shapefile attribute ("Field" name) can only be 10 characters
 * long and must only consist of the characters 0-9, A-Z, a-z and _
 * (underscore). Letters with diacritics or other special characters are not
 * allowed.
 */
public class ShapefileAttributeNameValidityUtils {

    /**
     * All overloads reject a maxLength above this limit, so callers can only shorten names
     * further.
     */
    private static final int MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH = 10;
    private static final Character UNDERSCORE = '_';
    /**
     * Only ASCII letters, digits and underscore match; accented letters do not.
     */
    private static final CharMatcher SHAPEFILE_ATTRIBUTE_NAME_MATCHER = CharMatcher.inRange('a', 'z')
            .or(CharMatcher.inRange('A', 'Z'))
            .or(CharMatcher.inRange('0', '9'))
            .or(CharMatcher.is(UNDERSCORE));

    /**
     * Elimina los caracteres no permitidos por Shapefile.
     *
     * @param attributeName nombre del atributo
     * @return el nombre del atributo sin caracteres no permitidos
     */
    private static String getMatchingAttributeName(String attributeName) {
        // Disallowed characters are dropped, not replaced: "a-b.c" becomes "abc".
        return SHAPEFILE_ATTRIBUTE_NAME_MATCHER.negate().removeFrom(attributeName);
    }

    /**
     * Obtiene un nombre de atributo válido para Shapefile.
     *
     * @param attributeName nombre del atributo
     * @return el nombre válido del atributo
     */
    public static String getValidShapefileAttributeName(String attributeName) {
        return getValidShapefileAttributeName(attributeName,
                MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
    }

    /**
     * Obtiene un nombre de atributo válido para Shapefile.
     *
     * @param attributeName nombre del atributo
     * @param maxLength longitud máxima
     * @return el nombre válido del atributo
     */
    public static String getValidShapefileAttributeName(String attributeName,
            int maxLength) {
        // A maxLength above 10 throws IllegalArgumentException.
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        // A null name is treated like an empty one, so it ends up as the localized default name.
        String trimedToEmptyAttributeName = StringUtils.trimToEmpty(attributeName);
        /**
         * Reemplaza espacios en blanco por underscore ('_')
         */
        String trimedAndCollapsedAttributeName = CharMatcher.
                whitespace().
                trimAndCollapseFrom(trimedToEmptyAttributeName, UNDERSCORE);
        /**
         * Elimina acentos
         */
        String stripedAccentsAttributeName = StringUtils.
                stripAccents(trimedAndCollapsedAttributeName);
        /**
         * Elimina caracteres no permitidos por Shapefile
         */
        String matchingAttributeName = getMatchingAttributeName(stripedAccentsAttributeName);
        // When nothing valid remains (empty input or only symbols such as "###"), the lowercased
        // localized "Attribute.text" is used instead.
        String validAttributeName = matchingAttributeName.isEmpty() ? WelnorenLocale.
                getWelnorenString("Attribute.text").toLowerCase() : matchingAttributeName;
        return StringTruncationUtils.getTruncatedString(validAttributeName,
                maxLength);
    }

    /**
     * Obtiene nombres de atributo válidos para Shapefile.
     *
     * @param attributeNames nombres de atributo
     * @return nombres de atributo válidos
     */
    public static Iterable<String> getValidShapefileAttributeNames(Iterable<String> attributeNames) {
        return getValidShapefileAttributeNames(attributeNames,
                MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
    }

    /**
     * Obtiene nombres de atributo válidos para Shapefile.
     *
     * @param attributeNames nombres de atributo
     * @param maxLength longitud máxima de atributo
     * @return nombres de atributo válidos
     */
    public static Iterable<String> getValidShapefileAttributeNames(Iterable<String> attributeNames,
            int maxLength) {
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        // The list is copied eagerly, so each name is converted once rather than on every
        // traversal of a lazy view.
        List<String> validAttributeNames = ImmutableList.copyOf(Iterables.
                transform(attributeNames, toValidShapefileAttributeName(maxLength)));
        // Different inputs can give the same name, e.g. "a b" and "a_b" both become "a_b". For
        // that reason the whole list goes through StringTruncationUnicityUtils together rather
        // than one name at a time.
        return StringTruncationUnicityUtils.getUniqueTruncatedStrings(validAttributeNames,
                maxLength);
    }

    /**
     * El nombre del atributo es un nombre de atributo válido para Shapefile.
     *
     * @param attribute atributo
     * @return un valor booleano indicando si el nombre del atributo es
     * un nombre de atributo válido para Shapefile
     */
    public static boolean isValidShapefileAttributeName(Attribute attribute) {
        return isValidShapefileAttributeName(attribute,
                MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
    }

    /**
     * El nombre del atributo es un nombre de atributo válido para Shapefile.
     *
     * @param attribute atributo
     * @param maxLength longitud máxima de nombre de atributo
     * @return un valor booleano indicando si el nombre del atributo es
     * un nombre de atributo válido para Shapefile
     */
    public static boolean isValidShapefileAttributeName(Attribute attribute,
            int maxLength) {
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        return isValidShapefileAttributeName(attribute.getName(), maxLength);
    }

    /**
     * Predicado sobre un Atributo o un nombre de atributo indicando si el
     * nombre es un nombre de atributo válido para Shapefile.
     *
     * @param maxLength longitud máxima de nombre de atributo
     * @return predicado indicando si el nombre del atributo es
     * un nombre de atributo válido para Shapefile
     */
    private static Predicate<Object> isValidShapefileAttributeName(final int maxLength) {
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        // Accepts Attribute or String items, so a mixed Iterable can be checked with one
        // predicate.
        return new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
                if (input instanceof Attribute) {
                    return isValidShapefileAttributeName((Attribute) input,
                            maxLength);
                } else if (input instanceof String) {
                    return isValidShapefileAttributeName((String) input,
                            maxLength);
                } else {
                    // Any other type, including a null item, ends the check with this exception.
                    throw new UnsupportedOperationException();
                }
            }
        };
    }

    /**
     * El nombre del atributo es un nombre de atributo válido para Shapefile.
     *
     * @param attributeName nombre de atributo
     * @return un valor booleano indicando si el nombre de atributo es
     * un nombre de atributo válido para Shapefile
     */
    public static boolean isValidShapefileAttributeName(String attributeName) {
        return isValidShapefileAttributeName(attributeName,
                MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
    }

    /**
     * El nombre del atributo es un nombre de atributo válido para Shapefile.
     *
     * @param attributeName nombre de atributo
     * @param maxLength longitud máxima de nombre de atributo
     * @return un valor booleano indicando si el nombre de atributo es
     * un nombre de atributo válido para Shapefile
     */
    public static boolean isValidShapefileAttributeName(String attributeName,
            int maxLength) {
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        // Both the length and the character set must hold. An empty name passes both tests, and a
        // null name throws NullPointerException.
        return (attributeName.length() <= maxLength)
                && SHAPEFILE_ATTRIBUTE_NAME_MATCHER.matchesAllOf(attributeName);
    }

    /**
     * Los nombres de atributos son nombres de atributo válidos para Shapefile.
     *
     * @param inputs nombres de atributos
     * @return un valor booleano indicando si los nombres de atributo son
     * nombres de atributo válidos para Shapefile
     */
    public static boolean isValidShapefileAttributeNames(Iterable<? extends Object> inputs) {
        return isValidShapefileAttributeNames(inputs,
                MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
    }

    /**
     * Los nombres de atributos son nombres de atributo válidos para Shapefile
     *
     * @param inputs atributos o nombres de atributos
     * @param maxLength longitud máxima de nombre de atributo
     * @return un valor booleano indicando si los nombres de atributo son
     * nombres de atributo válidos para Shapefile
     */
    public static boolean isValidShapefileAttributeNames(Iterable<? extends Object> inputs,
            int maxLength) {
        Preconditions.checkArgument(maxLength <= MAXIMUM_SHAPEFILE_ATTRIBUTE_NAME_LENGTH);
        // An empty Iterable yields true. Checking stops at the first invalid item.
        return Iterables.all(inputs, isValidShapefileAttributeName(maxLength));
    }

    /**
     * Función que obtiene un nombre de atributo válido para Shapefile.
     *
     * @param maxLength tamaño máximo de nombre de atributo para Shapefile
     * @return función que obtiene un nombre de atributo válido para Shapefile
     */
    private static Function<String, String> toValidShapefileAttributeName(final int maxLength) {
        return new Function<String, String>() {
            @Override
            public String apply(String attributeName) {
                return getValidShapefileAttributeName(attributeName, maxLength);
            }
        };
    }
}
