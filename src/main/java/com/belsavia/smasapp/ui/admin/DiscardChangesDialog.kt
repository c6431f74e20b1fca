/*
 * Wraps showDiscardChangesDialog in a no-argument composable object that holds the message and
 * both callbacks, so the dialog can be passed as content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class DiscardChangesDialog(
    private val onDiscard: () -> Unit,
    private val onKeepEditing: () -> Unit,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showDiscardChangesDialog(
            onDiscard = onDiscard,
            onKeepEditing = onKeepEditing,
            message = message
        )
    }
}
