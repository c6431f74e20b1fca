/*
 * Orders Pairs by their second element as an Integer. A non-Integer fails the cast, and
 * compareValues sorts null first.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class BoxedIntPairKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Pair) a).getSecond(), (Integer) ((Pair) b).getSecond());
    }
}
