package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

/**
 * Shows one fixed string as text.
 */
class TextLabelLambda(private val it: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed bits report no change and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the text is given; the trailing mask marks every other argument as defaulted.
            N.O6_2.b(
                it,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
