/*
 * Wraps InfoCard as a callable object, passing label, value, visuals, icon and modifier through
 * unchanged in that order.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StatCardUpdate(
    private val label: String,
    private val value: String,
    private val visuals: LiveVisuals,
    private val icon: androidx.compose.ui.graphics.painter.Painter,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        InfoCard(
            label,
            value,
            visuals,
            icon,
            modifier
        )
    }
}
