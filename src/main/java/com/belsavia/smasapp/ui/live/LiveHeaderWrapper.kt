package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Passes its arguments through to LiveHeaderPanel in the same order.
 */
@Composable
private fun LiveHeaderWrapper(title: String, subtitle: String, trailing: @Composable () -> Unit, onBack: () -> Unit, below: @Composable () -> Unit) {
    LiveHeaderPanel(title, subtitle, trailing, onBack, below)
}
