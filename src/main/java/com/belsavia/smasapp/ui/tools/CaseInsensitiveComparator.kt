/*
 * Orders tool entries by a wrapped comparator, and uses their names, lowercased with Locale.ROOT,
 * only when it returns zero.
 */
package com.belsavia.smasapp.ui.tools

import java.util.Comparator
import java.util.Locale

class CaseInsensitiveComparator(private val inner: Comparator<ToolEntry>) : Comparator<ToolEntry> {
    // Breaks ties by name, ignoring case.
    override fun compare(x: ToolEntry, y: ToolEntry): Int {
        val n = inner.compare(x, y)
        // If "beta" and "Alpha" tie, they are compared as "alpha" and "beta", so Alpha sorts
        // first.
        return if (n != 0) n else compareValues(x.tool.name.lowercase(Locale.ROOT), y.tool.name.lowercase(Locale.ROOT))
    }
}
