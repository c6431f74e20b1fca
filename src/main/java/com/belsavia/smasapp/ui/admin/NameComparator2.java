/*
 * Orders pairs by their first element, cast to String and passed to CollatorUtils.compare. A first
 * element that is not a String throws ClassCastException.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;
import tuples.Pair;

public final class NameComparator2 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Pair left = (Pair) a;
        Pair right = (Pair) b;
        return CollatorUtils.compare((String) left.first, (String) right.first);
    }
}
