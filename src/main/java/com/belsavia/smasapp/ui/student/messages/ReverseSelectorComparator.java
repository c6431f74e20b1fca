/*
 * Compares two items by running the selector on each and casting the keys to Comparable.
 */
package com.belsavia.smasapp.ui.student.messages;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders items descending by the key the selector returns.
 */
public final class ReverseSelectorComparator implements Comparator {
    final Function1 selector;
    
    public ReverseSelectorComparator(Function1 selector) {
        this.selector = selector;
    }
    
    @Override
    public final int compare(Object o1, Object o2) {
        Function1 selector = this.selector;
        // Swapping the operands yields descending order. Keys 5 and 9 give compareValues(9, 5) >
        // 0, so 5 sorts after 9. compareValues treats null as smallest, so null keys sort last.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(o2), (Comparable) selector.invoke(o1));
    }
}
