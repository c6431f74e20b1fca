/*
 * Shows an icon button that draws StudentAllStatisticsBackIcon and calls onBack when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun StudentAllStatisticsBackButton(
    onBack: () -> Unit
) {
    IconButton(
        onClick = onBack,
        content = StudentAllStatisticsBackIcon
    )
}
