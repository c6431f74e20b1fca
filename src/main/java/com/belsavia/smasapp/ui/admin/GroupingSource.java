package com.belsavia.smasapp.ui.admin;

import q6.x_2;
import java.util.Iterator;

/** Grouping adapter over [source], keyed by each element itself. */
public final class GroupingSource implements x_2 {
    final Iterable source;

    public GroupingSource(Iterable source) {
        this.source = source;
    }

    /**
     * The key is the element itself cast to String, so a non-String element throws
     * ClassCastException during grouping.
     */
    @Override
    public final Object a(Object element) {
        return (String) element;
    }

    /**
     * Each call hands back a fresh iterator over source, so the grouping may walk the source more
     * than once.
     */
    @Override
    public final Iterator b() {
        return source.iterator();
    }
}
