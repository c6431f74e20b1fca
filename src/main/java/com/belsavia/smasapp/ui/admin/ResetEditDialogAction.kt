/*
 * Packs a no-argument callback that closes an edit dialog and sets a fixed notice text, holding
 * references to both states it writes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ResetEditDialogAction(
    private val editDialogOpen: MutableState<Boolean>,
    private val reviewNotice: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        editDialogOpen.value = false
        reviewNotice.value = "No changes were needed."
    }
}
