/*
 * Builds the summary card for one TOS item. At the top are the subject code and a bold headline
 * title, followed by a row with the assessment type label and status badge. A divider follows,
 * then label-value rows for semester, school year, total items and total hours. Every value is
 * read from the item captured at construction.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.LabelValueRow
import kotlin.math.floor
import app.dto.TosDetailItem

class TosSummaryContent2(
    private val current: TosDetailItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val current2 = current
        Column(
            Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(
                10.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                current2.subject_code,
                color = AdminColors.secondaryColor(),
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                current2.title,
                color = AdminColors.titleColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            // The type label and status badge sit side by side with an 8dp gap, centered
            // vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AssessmentTypeLabel(
                    current2.assessment_type
                )
                StatusBadge(
                    current2.status
                )
            }
            HorizontalDivider()
            // A null semester or school year shows as "Not set" instead of an empty value.
            LabelValueRow("Semester", current2.semester ?: "Not set")
            LabelValueRow(
                "School Year",
                current2.school_year ?: "Not set"
            )
            LabelValueRow(
                "Total Items",
                current2.total_items.toString()
            )
            val d = current2.total_hours
            // Rounded to two decimals; whole numbers are shown without a fraction
            val text = Math.round(d * 100.0) / 100.0
            // For example, 2.456 becomes 2.46 and shows "2.46 Hours", while 3.0 shows "3 Hours".
            // Only a rounded value of exactly 1.0 takes the singular, so 1.004 rounds to 1.0 and
            // shows "1 Hour".
            val text2 =
                (if (text == floor(text))
                    text.toInt().toString() else text.toString()) + " " + (if (text == 1.0) "Hour" else "Hours")
            LabelValueRow("Total Hours", text2)
        }
    }
}
