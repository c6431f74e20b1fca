/*
 * Compares two TosTopicItem values by passing their getTopicOrder results to Z4.s4.b and returning
 * its result.
 */
package com.belsavia.smasapp.ui.admin.tos;

import java.util.Comparator;
import app.dto.TosTopicItem;

// Orders topics by their topic order.
public final class LaKeyComparatorY implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return Z4.s4.b(((TosTopicItem) t).getTopicOrder(), ((TosTopicItem) t2).getTopicOrder());
    }
}
