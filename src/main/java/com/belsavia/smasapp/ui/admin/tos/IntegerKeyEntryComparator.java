/*
 * Orders map entries by their Integer keys, returning Z4.s4.b of the two keys; a non-entry
 * argument or a non-Integer key throws ClassCastException.
 */
package com.belsavia.smasapp.ui.admin.tos;

import java.util.Comparator;
import java.util.Map;

public final class IntegerKeyEntryComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Z4.s4.b((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
    }
}
