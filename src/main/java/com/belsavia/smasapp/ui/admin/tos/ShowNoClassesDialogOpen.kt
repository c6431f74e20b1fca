/*
 * Sets the shared no-classes dialog flag to true; invoking it again leaves it true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ShowNoClassesDialogOpen(
    private val showNoClassesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showNoClassesDialog.value = true
    }
}
