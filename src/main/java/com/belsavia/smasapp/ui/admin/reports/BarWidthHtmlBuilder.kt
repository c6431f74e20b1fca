/*
 * Builds an HTML bar span from a triple's count and colour, sized as that count's share of total,
 * so 3 of 12 gives width 25.0%.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale
import kotlin.jvm.internal.Lambda

class BarWidthHtmlBuilder(private val total: Int) : Lambda<String>(1), (Triple<Int, String, String>) -> String {
    override fun invoke(tab: Triple<Int, String, String>): String {
        val widthPct = tab.first.toInt() * 100.0 / total
        return "<span style=\"width:${String.format(Locale.US, "%.1f%%", widthPct)};background:${tab.second}\"></span>"
    }
}
