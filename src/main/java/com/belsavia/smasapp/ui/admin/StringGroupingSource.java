/*
 * Iterates the given Iterable and keys each element by itself cast to String; a null element
 * passes the cast and stays null.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Iterator;

public final class StringGroupingSource implements q6.x_2 {
    final Iterable $source;

    public StringGroupingSource(Iterable iterable) {
        this.$source = iterable;
    }

    @Override
    public final Object a(Object obj) {
        return (String) obj;
    }

    @Override
    public final Iterator b() {
        return this.$source.iterator();
    }
}
