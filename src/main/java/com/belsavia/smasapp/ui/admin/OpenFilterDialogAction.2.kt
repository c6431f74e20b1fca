package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to true; closing the dialog must reset it elsewhere.
 */
internal class OpenFilterDialogAction(
    private val showFilterDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setShowFilterDialog(showFilterDialog, true)
    }
}
