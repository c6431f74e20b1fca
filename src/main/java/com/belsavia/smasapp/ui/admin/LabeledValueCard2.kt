/*
 * Builds a small card body that stacks a label over its value, for use inside a column-scoped
 * container.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * Returns a composable lambda with a ColumnScope receiver instead of drawing directly, so the
 * caller must invoke it from inside a column, such as a card's content.
 */
fun LabeledValueCard2(
    label: String,
    value: String,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label uses the small secondary style and the value the bold primary style, spaced
        // 4dp apart.
        Text(
            text = label, style = MaterialTheme.typography.labelSmall,
            color = AdminColors.secondaryText(),
        )
        Text(
            text = value, style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold, color = AdminColors.primaryText(),
        )
    }
}
