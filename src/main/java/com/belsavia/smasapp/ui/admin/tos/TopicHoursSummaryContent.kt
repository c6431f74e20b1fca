/*
 * Shows a summary of the topic list: how many topics there are and how their teaching hours
 * compare with the TOS total. An error note follows when the caller reports a mismatch. The
 * mismatch flag and the hours total arrive precomputed, and this code only formats them with
 * formatNumber.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosTopicInput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminDividerColor
import app.dto.TosDetailItem

@Composable
private fun TopicHoursSummaryContent(
    hoursMismatch: Boolean,
    topicHoursTotal: Double,
    detail: TosDetailItem,
    topics: MutableState<List<TosTopicInput>>
) {
    Column(Modifier.padding(vertical = 10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Both labels take weight 1f, so they split the row evenly on either side of the
            // divider.
            LabeledText("TOPICS", topics.value.size.toString(), Modifier.weight(1f))
            // A filled spacer 1dp wide and 32dp tall serves as the vertical divider between the
            // two labels.
            Spacer(Modifier.width(1.dp).height(32.dp).background(adminDividerColor(), RectangleShape))
            // Reads as the topic sum over the TOS target; for example, topics holding 12 hours in
            // a 15-hour TOS show "12 / 15".
            LabeledText(
                "TEACHING HOURS",
                "${formatNumber(topicHoursTotal)} / ${formatNumber(detail.totalHours)}",
                Modifier.weight(1f)
            )
        }
        // Shown only when the caller sets hoursMismatch, because this code does not compare the
        // two totals itself.
        if (hoursMismatch) {
            Text(
                "Your topic hours total ${formatNumber(topicHoursTotal)} hours, while the TOS is configured for ${formatNumber(detail.totalHours)} teaching hours. Edit topics or go back to Step 1 to adjust total hours.",
                modifier = Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
