/*
 * Iterates the given Iterable and keys each element by its int value, so a Long 7 gives key 7 and
 * a Double 3.9 gives 3.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Iterator;

public final class IntGroupingSource implements q6.x_2 {
    final Iterable $source;

    public IntGroupingSource(Iterable iterable) {
        this.$source = iterable;
    }

    @Override
    public final Object a(Object obj) {
        // An element that is not a Number fails with ClassCastException.
        return Integer.valueOf(((Number) obj).intValue());
    }

    @Override
    public final Iterator b() {
        return this.$source.iterator();
    }
}
