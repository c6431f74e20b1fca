/*
 * Wraps CountBadge in a class, so a label, count, colour and modifier are captured once and drawn
 * later by invoking the instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Status count card content (a labelled count badge).
 */
class StatusCountCardContent(
    private val label: String,
    private val count: Int,
    private val color: Long,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        CountBadge(
            label = label,
            count = count,
            color = color,
            modifier = modifier
        )
    }
}
