/*
 * Comparator that passes each element through a selector and compares the results.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    final D6.c_2 $selector;

    public SelectorComparator(D6.c_2 selector) {
        this.$selector = selector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        D6.c_2 selector = this.$selector;
        // Each selector result is cast to Comparable. A result of another type throws
        // ClassCastException.
        return Z4.s4.b((Comparable) selector.a(obj), (Comparable) selector.a(obj2));
    }
}
