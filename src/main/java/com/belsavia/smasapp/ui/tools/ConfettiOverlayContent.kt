/*
 * Wraps a call to the ConfettiOverlay extension on a captured BoxScope, passing token and reduced,
 * as a no-argument composable slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class ConfettiOverlayContent(
    private val thisConfettiOverlay: BoxScope,
    private val token: Int,
    private val reduced: Boolean,
) : @Composable () -> Unit by ({
    thisConfettiOverlay.ConfettiOverlay(token, reduced)
})
