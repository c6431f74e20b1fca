package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Dismiss button for the save dialog; it is disabled while a save is running, so the dialog cannot
 * close mid-save.
 */
internal class SaveDialogContent(
    private val onDismiss: () -> Unit,
    private val saving: MutableState<Boolean>,
    private val check: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        TextButton(
            onClick = onDismiss,
            enabled = !saving.value,
            content = FixFirstButtonContent(check=check),
        )
    }
}
