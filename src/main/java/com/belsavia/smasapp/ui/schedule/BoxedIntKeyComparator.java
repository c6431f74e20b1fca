/*
 * Orders Triples by their second element, cast to Integer. compareValues puts a null second
 * element before any number.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

public final class BoxedIntKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Triple) a).getSecond(), (Integer) ((Triple) b).getSecond());
    }
}
