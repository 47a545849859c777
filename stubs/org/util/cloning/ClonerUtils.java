package org.util.cloning;

import java.awt.Color;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeSupport;
import java.io.File;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.jgoodies.binding.beans.ExtendedPropertyChangeSupport;
import com.rits.cloning.Cloner;
import com.rits.cloning.IFastCloner;

import java.util.List;

/**
 * Replacement for the maker's utility library class org.util.cloning.ClonerUtils: deep copies
 * through one shared {@link Cloner}. Transient fields and the beans' change supports are left null
 * in the copy, so a copied bean has no listeners; File, Color and Range are shared, not copied.
 */
public final class ClonerUtils {

    private static final Cloner CLONER = new Cloner();

    static {
        CLONER.setNullTransient(true);
        // JGoodies 1.4 beans keep their listeners in non-transient fields.
        CLONER.nullInsteadOfClone(PropertyChangeSupport.class, ExtendedPropertyChangeSupport.class,
                VetoableChangeSupport.class);
        CLONER.registerImmutable(File.class, Color.class, Range.class);
        // Guava's immutable lists hold their elements in transient fields: rebuild them instead.
        IFastCloner immutableList = (list, cloner, clones) -> {
            ImmutableList.Builder<Object> builder = ImmutableList.builder();
            for (Object element : (List<?>) list) {
                builder.add(cloner.deepClone(element, clones));
            }
            return builder.build();
        };
        CLONER.registerFastCloner(ImmutableList.of(0).getClass(), immutableList);
        CLONER.registerFastCloner(ImmutableList.of(0, 1).getClass(), immutableList);
    }

    private ClonerUtils() {
    }

    public static <T> T deepClone(T object) {
        return CLONER.deepClone(object);
    }
}
