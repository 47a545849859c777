/*
 * Gives a single type name to Comparators of Release objects.
 */
package org.welnoren.jupar.release;

import java.util.Comparator;

import jupar.objects.Release;

public interface ReleaseComparator extends Comparator<Release> { //NOSONAR
    //Empty.
}
