/*
 * Callable that hides the validation dialog by clearing its shared state flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class HideValidationDialogLambda(private val showValidationDialog: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {
        showValidationDialog.value = false
    }
}
