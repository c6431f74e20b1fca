/*
 * Builds the body of a column-scoped card: a bold title followed by one status row for each
 * feature pair, in list order. Each pair's boolean becomes the word Enabled when true and Locked
 * when false. An empty list leaves only the title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card body listing every feature with its enabled or locked state.
 */
fun FeatureCardContent(
    featureRows: List<Pair<String, Boolean>>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val materialTheme = MaterialTheme
        Text(
            text = "Enabled Features",
            color = adminTitleColor(),
            fontWeight = FontWeight.Bold,
            style = materialTheme.typography.titleMedium
        )
        // The rows sit in their own column so they get 8 dp gaps, tighter than the 12 dp between
        // the title and the list.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            featureRows.forEach { (featureName, enabled) ->
                FeatureStatusRow(
                    title = featureName,
                    value = if (enabled) "Enabled" else "Locked"
                )
            }
        }
    }
}
