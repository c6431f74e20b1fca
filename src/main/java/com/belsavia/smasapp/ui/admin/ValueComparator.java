/*
 * Orders student subject performance entries by subject code through CollatorUtils.compare. No
 * second key is used, so entries with equal codes have nothing else to separate them.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        StudentSubjectPerformance left = (StudentSubjectPerformance) a;
        StudentSubjectPerformance right = (StudentSubjectPerformance) b;
        return CollatorUtils.compare(left.getSubjectCode(), right.getSubjectCode());
    }
}
