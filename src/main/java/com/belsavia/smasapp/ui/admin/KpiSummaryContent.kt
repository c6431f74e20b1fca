/*
 * Lays out KPI cards in one padded row, each taking an equal share of the width through weight 1.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Triple

@Composable
internal fun KpiSummaryContent(
    items: List<Triple<String, String, () -> Unit>>,
    kpis: AdminOverviewKpis,
) {
    Row(modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp)) {
        // The third card (index 2) is highlighted only when there are submissions to review, and
        // every card after the first shows a divider.
        items.forEachIndexed { index, (title, value, onClick) ->
            AdminSectionCard(
                modifier = Modifier.weight(1f),
                title = title,
                subtitle = value,
                highlighted = index == 2 && kpis.submissionsToReview > 0,
                showDivider = index > 0,
                onClick = onClick,
            )
        }
    }
}
