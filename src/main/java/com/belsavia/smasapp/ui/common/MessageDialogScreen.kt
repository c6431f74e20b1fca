/*
 * Runs reportMessageDialog again with the saved session id, message id and onDismiss, with the
 * flags' low bit set and passed through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MessageDialogScreen(
    private val sessionId: Int,
    private val messageId: Int,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        reportMessageDialog(sessionId, messageId, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
