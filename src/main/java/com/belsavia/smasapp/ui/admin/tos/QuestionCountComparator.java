/*
 * Casts both arguments to C3.la and returns Z4.s4.b of their f() results; same body as
 * ScoreCountComparator and SectionCountComparator.
 */
package com.belsavia.smasapp.ui.admin.tos;

import java.util.Comparator;

public final class QuestionCountComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Z4.s4.b(((C3.la) o1).f(), ((C3.la) o2).f());
    }
}
