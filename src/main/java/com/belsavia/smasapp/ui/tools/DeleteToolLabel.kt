package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

/**
 * Fixed "Delete tool" label.
 */
object DeleteToolLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The literal text is static, so 6 is passed as its changed flags; the mask 131070
            // marks the other arguments as defaulted.
            N.O6_2.b(
                "Delete tool",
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
                6,
                0,
                131070
            )
        }
    }
}
