/*
 * Turns one gradebook result row into an HTML table row of nine cells. Text fields are escaped
 * with TextUtils.htmlEncode, and missing or blank values show as "--". Compact mode differs only
 * in putting the username/ID line in an inline span instead of a block div.
 */
package com.belsavia.smasapp.ui.admin

import android.text.TextUtils
import app.dto.AdminGradebookResultRow

/**
 * compactMode is fixed for each renderer, so one instance renders every row of a table the same
 * way.
 */
internal class StudentRowHtmlRenderer(
    private val compactMode: Boolean,
) : (AdminGradebookResultRow) -> String {
    override fun invoke(row: AdminGradebookResultRow): String {
        val name = TextUtils.htmlEncode(row.full_name)
        // Builds "@username | student_id" from the parts that are not blank. For example, this
        // gives "@ana | S12", just "S12" when there is no username, or "--" when both are missing.
        val secondary =
            TextUtils.htmlEncode(
                listOfNotNull(row.username.takeUnless { it.isBlank() }?.let { "@$it" }, row.student_id?.takeUnless { it.isBlank() })
                .joinToString(" \u007c ").takeUnless { it.isBlank() } ?: "--")
        val course = TextUtils.htmlEncode(row.course.takeUnless { it.isNullOrBlank() } ?: "--")

        // trimIndent drops the blank first and last lines and the shared 8-space indent. The
        // output therefore starts with "<tr>", indents each cell by 2 spaces and ends with "</tr>"
        // without a trailing newline. Score and total go through toInt, which drops any fraction.
        return if (compactMode) {
            ("\n        " +
                "<tr>\n          " +
                "<td>$name<span class=\"sub inline\">$secondary</span></td>\n          " +
                "<td>$course</td>\n          " +
                "<td>${row.score.toInt()}/${row.total.toInt()}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.percentage ?: "--")}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.percentage_final ?: "--")}</td>\n          " +
                "<td>${row.attempt_number}/${row.total_attempts}</td>\n          " +
                "<td>${TextUtils.htmlEncode(formatDateValue(row.date_taken))}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.time_spent_label.takeUnless { it.isNullOrBlank() } ?: "--")}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.remarks.takeUnless { it.isNullOrBlank() } ?: "--")}</td>\n        " +
                "</tr>\n        ").trimIndent()
        } else {
            ("\n        " +
                "<tr>\n          " +
                "<td>$name<div class=\"sub\">$secondary</div></td>\n          " +
                "<td>$course</td>\n          " +
                "<td>${row.score.toInt()}/${row.total.toInt()}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.percentage ?: "--")}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.percentage_final ?: "--")}</td>\n          " +
                "<td>${row.attempt_number}/${row.total_attempts}</td>\n          " +
                "<td>${TextUtils.htmlEncode(formatDateValue(row.date_taken))}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.time_spent_label.takeUnless { it.isNullOrBlank() } ?: "--")}</td>\n          " +
                "<td>${TextUtils.htmlEncode(row.remarks.takeUnless { it.isNullOrBlank() } ?: "--")}</td>\n        " +
                "</tr>\n        ").trimIndent()
        }
    }
}
