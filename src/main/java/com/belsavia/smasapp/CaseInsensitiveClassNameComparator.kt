package com.belsavia.smasapp

import app.dto.ClassSummary
import java.util.Locale

/**
 * Sorts by class name, ignoring case; Locale.ROOT keeps the order the same on every device locale.
 */
class CaseInsensitiveClassNameComparator : Comparator<ClassSummary> {
    override fun compare(obj: ClassSummary, obj2: ClassSummary): Int {
        return compareValues(
            obj.className.lowercase(Locale.ROOT),
            obj2.className.lowercase(Locale.ROOT)
        )
    }
}
