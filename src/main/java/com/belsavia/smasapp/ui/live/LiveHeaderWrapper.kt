package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Passes its arguments through to SessionHeader in the same order.
 */
@Composable
private fun LiveHeaderWrapper(title: String, subtitle: String, trailing: @Composable () -> Unit, onBack: () -> Unit, below: @Composable () -> Unit) {
    SessionHeader(title, subtitle, trailing, onBack, below)
}
