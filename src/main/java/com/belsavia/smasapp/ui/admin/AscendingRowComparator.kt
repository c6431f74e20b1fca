package com.belsavia.smasapp.ui.admin

import model.StudentEntry

/**
 * Treats any two entries as equal, so a stable sort keeps their order.
 */
class AscendingRowComparator : Comparator<StudentEntry> {
    override fun compare(first: StudentEntry, second: StudentEntry): Int = 0
}
