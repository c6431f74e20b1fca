package com.belsavia.smasapp

import java.util.Locale

// Breaks ties of the wrapped comparator by class name, ignoring case.
class CaseInsensitiveComparator(private val thisBy: Comparator<ClassPost>) : Comparator<ClassPost> {
    /**
     * The wrapped order wins; names are compared in lowercase with Locale.ROOT so the tie-break
     * does not depend on the device locale.
     */
    override fun compare(a: ClassPost, b: ClassPost): Int {
        val compare = thisBy.compare(a, b)
        return if (compare == 0) compareValues(
            a.class_name
                .lowercase(Locale.ROOT),
            b.class_name
                .lowercase(Locale.ROOT)
        ) else compare
    }
}
