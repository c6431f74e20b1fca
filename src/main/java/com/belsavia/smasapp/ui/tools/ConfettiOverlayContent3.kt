/*
 * Composable content lambda that draws ConfettiOverlay inside the captured BoxScope, passing on
 * the token and reduced values fixed when it was built.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

class ConfettiOverlayContent3(
    private val thisConfettiOverlay: BoxScope,
    private val token: Int,
    private val reduced: Boolean,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable override operator fun invoke() {
        thisConfettiOverlay.ConfettiOverlay(token, reduced)
    }
}
