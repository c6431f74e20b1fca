package com.belsavia.smasapp.ui.student.examfile;

import Z4.s4;
import java.util.Comparator;

/**
 * Compares values as integers; values that are not numbers count as 0.
 */
public final class ExamNumberComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        // Text that does not parse as an integer becomes 0, so "abc" sorts next to "0".
        Integer number = M6.t_2.f(String.valueOf(obj));
        if (number == null) {
            number = 0;
        }
        Integer otherNumber = M6.t_2.f(String.valueOf(obj2));
        if (otherNumber == null) {
            otherNumber = 0;
        }
        return s4.b(number, otherNumber);
    }
}
