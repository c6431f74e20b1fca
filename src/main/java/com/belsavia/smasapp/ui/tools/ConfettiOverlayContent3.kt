package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Wraps the confetti overlay so it can be recomposed on its own with the same token and reduced
 * flag.
 */
class ConfettiOverlayContent3(
    private val thisConfettiOverlay: BoxScope,
    private val token: Int,
    private val reduced: Boolean,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit on the changed flags forces this call to recompose instead of being
        // skipped.
        thisConfettiOverlay.ConfettiOverlay(token, reduced, p1, updateChangedFlags(changed or 1))
    }
}
