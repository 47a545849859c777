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

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.util.jgoodies.binding.beans.BeanModel;

/**
 * Replacement for the maker's utility library class org.util.cloning.ClonerUtils: deep copies
 * through one shared {@link Cloner}. Transient fields and the beans' change supports are left null
 * in the copy, so a copied bean has no listeners but one: a copied BeanModel observes the copies of
 * the beans that its original observes. File, Color and Range are shared, not copied.
 */
public final class ClonerUtils {

    private static final GraphCloner CLONER = new GraphCloner();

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
        Map<Object, Object> copies = new IdentityHashMap<>();
        T copy = CLONER.deepClone(object, copies);
        copies.forEach((original, bean) -> {
            if (original instanceof BeanModel) {
                ((BeanModel) bean).observeAsCopyOf((BeanModel) original, copies);
            }
        });
        return copy;
    }

    /** A cloner that hands back its map of each original to its copy. */
    private static final class GraphCloner extends Cloner {

        @SneakyThrows(IllegalAccessException.class)
        <T> T deepClone(T object, Map<Object, Object> copies) {
            return cloneInternal(object, copies);
        }
    }
}
