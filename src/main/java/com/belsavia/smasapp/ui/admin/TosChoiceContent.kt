package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * Action row for the choice dialog. The first button calls onSelectExistingTos, the second calls
 * onDismiss.
 */
class TosChoiceContent(
    private val onSelectExistingTos: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when neither callback changed and the composer allows skipping.
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both buttons sit in a row with an 8dp gap. Their labels are fixed content.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onSelectExistingTos, content = ComposableSingletons5.lambda38)
            TextButton(onClick = onDismiss, content = ComposableSingletons5.lambda39)
        }
    }
}
