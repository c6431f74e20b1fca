package com.belsavia.smasapp.ui.live

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DismissableContent(
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The button is skipped only when the composer allows skipping and the change flags report
        // nothing changed.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextButton(
                onClick = onDismiss,
                content = LiveComposableSingletons.lambda_6
            )
        }
    }
}
