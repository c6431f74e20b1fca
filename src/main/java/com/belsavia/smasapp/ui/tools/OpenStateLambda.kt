package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Renders from the current open value.
 */
class OpenStateLambda(private val open: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading state.value here means the content recomposes when the open value changes.
            val defaults = N.x2_2.a
            val state = open
            defaults.c(0, composer, state.value)
        }
    }
}
