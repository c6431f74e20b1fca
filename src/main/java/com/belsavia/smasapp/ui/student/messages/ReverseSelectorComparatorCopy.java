/*
 * Compares items by selector keys cast to Comparable; a key that is not Comparable fails with
 * ClassCastException.
 */
package com.belsavia.smasapp.ui.student.messages;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders items descending by the key the selector returns.
 */
public final class ReverseSelectorComparatorCopy implements Comparator {
    final Function1 selector;
    
    public ReverseSelectorComparatorCopy(Function1 selector) {
        this.selector = selector;
    }
    
    @Override
    public final int compare(Object o1, Object o2) {
        Function1 selector = this.selector;
        // Taking o2's key first reverses the order, so keys 2 and 8 place 8 ahead. Null keys,
        // treated as smallest by compareValues, come last.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(o2), (Comparable) selector.invoke(o1));
    }
}
