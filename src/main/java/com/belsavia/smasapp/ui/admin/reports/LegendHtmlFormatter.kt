/*
 * Formats a triple as a legend entry: a coloured <i> swatch followed by the count and label.
 */
package com.belsavia.smasapp.ui.admin.reports

import kotlin.jvm.internal.Lambda

object LegendHtmlFormatter : Lambda<String>(1), (Triple<Int, String, String>) -> String {
    override fun invoke(tab: Triple<Int, String, String>): String =
        "<i style=\"background:${tab.second}\"></i>${tab.first.toInt()} ${tab.third}"
}
