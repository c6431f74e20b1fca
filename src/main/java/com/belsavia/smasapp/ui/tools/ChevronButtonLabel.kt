package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Row content showing a single chevron.
 */
object ChevronButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, value: Int) {
        val intValue = value
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The value 6 passed as changed flags marks the literal text as static.
            N.O6_2.b(
                "›", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }
}
