/*
 * Sets the no-classes dialog flag to false when invoked, acting as a dismiss callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class NoClassesDialogDismiss(private val showNoClassesDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showNoClassesDialog.value = false
    }
}
