/*
 * A composable that only forwards its label, value, color and modifier to StampedCard and adds no
 * layout of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun LabeledValueRow(
    label: String,
    value: String,
    color: Long,
    modifier: Modifier,
) {
    StampedCard(
        label = label,
        value = value,
        color = color,
        modifier = modifier
    )
}
