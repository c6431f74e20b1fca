package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Close button text drawn in the accent colour of the given visuals.
 */
class CloseButtonContent(
    private val visuals: LiveVisuals,
) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            Text(text = "Close", color = visuals.accent)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
