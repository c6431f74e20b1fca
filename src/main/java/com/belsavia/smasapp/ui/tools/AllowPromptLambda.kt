package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

/**
 * Shows a prompt such as "Allow camera?".
 */
class AllowPromptLambda(private val names: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed bits say nothing changed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            N.O6_2.b(
                StringBuilder("Allow ").append(names).append('?').toString(),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
