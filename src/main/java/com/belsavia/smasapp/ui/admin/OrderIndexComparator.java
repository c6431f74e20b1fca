package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;
import java.util.List;

/**
 * Comparator that orders p6.f_2 items by where their w field, read as a String, appears in a given
 * list.
 */
public final class OrderIndexComparator implements Comparator {
    final List $order$inlined;

    public OrderIndexComparator(List list) {
        this.$order$inlined = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer obj3;
        List list = this.$order$inlined;
        // Items missing from the list get Integer.MAX_VALUE. With order ["b","a"], "b" gets 0, "a"
        // gets 1 and "c" gets MAX_VALUE.
        int indexOf = list.indexOf((String) ((p6.f_2) obj).w);
        // Two items that are both missing from the list get equal keys and tie.
        Integer obj4 = indexOf < 0 ? Integer.valueOf(Integer.MAX_VALUE) : Integer.valueOf(indexOf);
        int indexOf2 = list.indexOf((String) ((p6.f_2) obj2).w);
        if (indexOf2 >= 0) {
            obj3 = Integer.valueOf(indexOf2);
        } else {
            obj3 = Integer.valueOf(Integer.MAX_VALUE);
        }
        // indexOf scans the list on each comparison, so the sorting cost grows with the list's
        // length.
        return Z4.s4.b(obj4, obj3);
    }
}
