/*
 * Hides the activation form by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class HideActivationFormAction(
    private val showActivationForm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActivationForm.value = false
    }
}
