/*
 * Orders announcements by id with the arguments swapped, so the second item's id reaches Z4.s4.b
 * first.
 */
package com.belsavia.smasapp;

import app.dto.AnnouncementItem;
import java.util.Comparator;

public final class RankedDescendingComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((AnnouncementItem) t1).getId(), ((AnnouncementItem) t).getId());
    }
}
