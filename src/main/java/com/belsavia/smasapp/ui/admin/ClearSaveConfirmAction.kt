package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Dismisses the save confirmation by resetting its state to null rather than false.
 */
class ClearSaveConfirmAction(
    private val showSaveConfirm: MutableState<Boolean?>
) : Action0 {
    override fun invoke() {
        showSaveConfirm.value = null
    }
}
