/*
 * Orders ClassSummary items by className after lowercasing both with Locale.ROOT, so letter case
 * alone never changes their order.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary
import java.util.Locale

class CaseInsensitiveClassNameComparator : Comparator<ClassSummary> {
    override fun compare(first: ClassSummary, second: ClassSummary): Int {
        return compareValues(
            first.className.lowercase(Locale.ROOT),
            second.className.lowercase(Locale.ROOT)
        )
    }
}
