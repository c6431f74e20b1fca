/*
 * Draws a feature access section: a bold heading above one FeatureAccessRow for each label and
 * enabled pair, with FlowRow wrapping rows that do not fit onto new lines.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors.headingTextColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * FlowRow needs ExperimentalLayoutApi to be opted in before it can be called.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.drawFeatureRows(featureRows: List<Pair<String, Boolean>>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        androidx.compose.material3.Text(
            text = "Feature Access",
            color = headingTextColor(),
            style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
        )
        // Items are spaced 8 dp apart, both within a line and between wrapped lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows follow the list's order, and an empty list leaves only the heading.
            featureRows.forEach { (label, enabled) ->
                FeatureAccessRow(label = label, enabled = enabled)
            }
        }
    }
}
