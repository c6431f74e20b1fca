/*
 * Orders students alphabetically by display name, ignoring case.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.EducatorClassStudent
import java.util.Locale

class NameComparator : Comparator<EducatorClassStudent> {
    override fun compare(
        o1: EducatorClassStudent?,
        o2: EducatorClassStudent?,
    ): Int {
        // A blank full_name falls back to username, so a student with username "adam" and no full
        // name sorts before "Zoe".
        val name1 = o1!!.full_name.ifBlank { o1.username }.lowercase(Locale.ROOT)
        val name2 = o2!!.full_name.ifBlank { o2.username }.lowercase(Locale.ROOT)
        return compareValues(name1, name2)
    }
}
