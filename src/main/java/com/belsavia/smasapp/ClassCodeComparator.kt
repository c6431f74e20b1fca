/*
 * Sorts student class summaries alphabetically by class_name, ignoring case.
 */
package com.belsavia.smasapp

import app.dto.StudentClassSummary
import java.util.Locale

/**
 * Orders classes by name, ignoring case.
 */
internal class ClassCodeComparator : Comparator<StudentClassSummary> {
    override fun compare(o1: StudentClassSummary, o2: StudentClassSummary): Int {
        // Locale.ROOT keeps lowercasing independent of the device language, and names that differ
        // only in case compare equal.
        return compareValues(o1.class_name.lowercase(Locale.ROOT), o2.class_name.lowercase(Locale.ROOT))
    }
}
