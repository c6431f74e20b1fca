/*
 * Composable wrapper that shows PickerScreen for the given viewer and passes the back and pin
 * callbacks through unchanged.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

class ViewerPinContent(
    private val viewer: String,
    private val onBack: () -> Unit,
    private val pin: (String, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PickerScreen(viewer = this.viewer, onBack = this.onBack, pin = this.pin)
    }
}
