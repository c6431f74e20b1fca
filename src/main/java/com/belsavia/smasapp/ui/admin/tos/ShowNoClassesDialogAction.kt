/*
 * Callback that sets showNoClassesDialog to true on every call and never clears it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ShowNoClassesDialogAction(private val showNoClassesDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showNoClassesDialog.value = true
    }
}
