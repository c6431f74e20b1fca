/*
 * Sorts SavedFile objects newest first by comparing b's savedAtMs with a's, so a file saved at
 * 2000 comes before one saved at 1000; any other argument type throws ClassCastException.
 */
package com.belsavia.smasapp.ui.common;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((SavedFile) b).getSavedAtMs(), ((SavedFile) a).getSavedAtMs());
    }
}
