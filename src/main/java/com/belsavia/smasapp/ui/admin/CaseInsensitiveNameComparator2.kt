/*
 * Orders EducatorClassStudent values by full_name with letter case ignored, by lowercasing both
 * names before comparing.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.EducatorClassStudent
import java.util.Comparator

class CaseInsensitiveNameComparator2 : Comparator<EducatorClassStudent> {
    override fun compare(o: EducatorClassStudent, o1: EducatorClassStudent): Int {
        val s1 = o.full_name.lowercase()
        val s3 = o1.full_name.lowercase()
        // Names that differ only in case compare as 0.
        return compareValues(s1, s3)
    }
}
