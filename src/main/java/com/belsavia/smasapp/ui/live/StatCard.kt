package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Wraps LiveStatCard in a lambda so it can be passed as content.
 */
fun StatCard(
    value: String,
    label: String,
    color: Color,
    modifier: Modifier,
): @Composable () -> Unit = {
    LiveStatCard(value, label, color, modifier)
}
