/*
 * Treats any two entries as equal, so a stable sort keeps their order.
 */
package com.belsavia.smasapp.ui.admin

import model.StudentEntry

class DescendingRankComparator : Comparator<StudentEntry> {
    override fun compare(first: StudentEntry, second: StudentEntry): Int = 0
}
