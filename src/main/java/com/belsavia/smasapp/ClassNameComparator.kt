/*
 * Orders class summaries by name, ignoring case; lowercasing with Locale.ROOT keeps the order
 * independent of device language.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary
import java.util.Comparator
import java.util.Locale

internal class ClassNameComparator : Comparator<ClassSummary> {
    override fun compare(o1: ClassSummary, o2: ClassSummary): Int = compareValues(o1.className.lowercase(Locale.ROOT), o2.className.lowercase(Locale.ROOT))
}
