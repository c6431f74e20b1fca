/*
 * Composable that passes the label, tone and modifier unchanged to StatusChip and adds nothing
 * else.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StatusChipLambda(label: String, tone: BadgeStyle, modifier: Modifier) {
    StatusChip(
        label = label,
        tone = tone,
        modifier = modifier,
    )
}
