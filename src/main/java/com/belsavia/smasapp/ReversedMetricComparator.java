/*
 * Orders quiz list items by quiz id with the arguments swapped, so the second item's id reaches
 * Z4.s4.b first.
 */
package com.belsavia.smasapp;

import app.dto.AdminQuizListItem;
import java.util.Comparator;

public final class ReversedMetricComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((AdminQuizListItem) t1).getQuizId(), ((AdminQuizListItem) t).getQuizId());
    }
}
