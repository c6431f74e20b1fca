/*
 * Supplies the fixed body text of the delete-tool confirmation, as an object that fits a dialog's
 * text slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

private object DeleteToolWarningText : @Composable () -> Unit {
    /**
     * Dialog body text that warns the deletion is permanent and removes collected data.
     */
    @Composable override fun invoke() {
        Text("It disappears for everyone, and anything collected with it is deleted too. This can't be undone.")
    }
}
