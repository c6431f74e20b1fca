/*
 * Lays out the rating report table. A header row comes first, then one row per student with
 * dividers between rows. Each student row shows its 1-based position, name, per-term values, and
 * the average, rating and qualitative equivalent computed from row.computed.average.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradeTerm

@Composable
internal fun ReportTableContent(
    termHeads: List<String>,
    reportRows: List<AdminSubjectGradebookStudentRow>,
    terms: List<GradeTerm>,
) {
    Column {
        // The header has no qualitative-equivalent cell (qe is null). Its term titles come from
        // termHeads, while the data rows map over terms, so the columns line up only when both
        // lists are in the same order.
        ReportTableRow(
            number = "#",
            student = "Student",
            terms = termHeads,
            avg = "AVG",
            rate = "RATE",
            qe = null,
            header = true,
        )
        // A divider comes before each data row, so the first divider separates the header from
        // student 1. An empty list shows only the header.
        reportRows.forEachIndexed { idx, row ->
            HorizontalDivider(color = dividerColor())
            val avg = row.computed.average
            ReportTableRow(
                number = (idx + 1).toString(),
                student = row.fullName + studentNameSuffix(row),
                terms = terms.map { formatTermScore(GradingDefaults.getComponentWeight(row, it.key)) },
                avg = formatAverage(avg),
                rate = formatRating(avg),
                qe = qualitativeEquivalent(avg),
                header = false,
            )
        }
    }
}
