package com.belsavia.smasapp.ui.admin.reports

/**
 * Case is ignored, so "algebra" and "Biology" sort alphabetically.
 */
class ClassRecordComparator : Comparator<ClassRecord> {
    /**
     * @param a first [ClassRecord] to compare
     * @param b second [ClassRecord] to compare against
     */
    override fun compare(a: ClassRecord, b: ClassRecord): Int =
        compareValues(a.classItem.name.lowercase(), b.classItem.name.lowercase())
}
