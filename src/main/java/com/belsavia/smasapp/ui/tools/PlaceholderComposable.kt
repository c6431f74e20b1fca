package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

// Empty content: only skips when nothing changed.
object PlaceholderComposable : (Composer, Int) -> Unit {
    /**
     * Draws nothing; the check only lets an unchanged call skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
