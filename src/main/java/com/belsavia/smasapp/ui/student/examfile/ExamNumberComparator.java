/*
 * Turns each value into a string with String.valueOf and parses it as an Int.
 */
package com.belsavia.smasapp.ui.student.examfile;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Compares values as integers; values that are not numbers count as 0.
 */
public final class ExamNumberComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        // "10" vs "9" compares 10 with 9, so "10" sorts after "9"; null, "abc" or "3000000000" all
        // parse to null and count as 0.
        Integer number = kotlin.text.StringsKt.toIntOrNull(String.valueOf(a));
        if (number == null) {
            number = 0;
        }
        Integer otherNumber = kotlin.text.StringsKt.toIntOrNull(String.valueOf(b));
        if (otherNumber == null) {
            otherNumber = 0;
        }
        return ComparisonsKt.compareValues(number, otherNumber);
    }
}
