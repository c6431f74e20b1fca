/*
 * Builds one HTML table header cell for a grade group from the grading config, which may be null.
 */
package com.belsavia.smasapp.ui.admin

import android.text.TextUtils
import app.dto.GradingSystemConfig

class GradeGroupHeaderHtml(
    private val grading: GradingSystemConfig?,
) : Picker1 {
    override operator fun invoke(group: String): Any {
        val label = GradeFormatter.getGroupLabel(config = grading, group = group).joinToString(" ")
        val weight = GradeFormatter.formatWeightPercent(config = grading, group = group)
        // The group label's words are joined with spaces and HTML-escaped. The weight percent
        // follows after a line break.
        return "<th>${TextUtils.htmlEncode(label)}<br>$weight</th>"
    }
}
