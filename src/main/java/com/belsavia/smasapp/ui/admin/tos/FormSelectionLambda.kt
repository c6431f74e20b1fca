package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Holds the form choice together with the state a new choice must invalidate.
 */
internal class FormSelectionLambda(
    private val form: MutableState<TosForm>,
    private val checked: MutableState<ValidateResult?>,
    private val errorMessage: MutableState<String?>,
) {
    // Picking another form drops the previous check result and error.
    operator fun invoke(selected: TosForm) {
        // Set before clearing so the form and its emptied result change together.
        form.value = selected
        checked.value = null
        errorMessage.value = null
    }
}
