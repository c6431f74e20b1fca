/*
 * Click handler object that sets the shared flag so the activation form shows.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ActivationFormOpener(
    private val showActivationForm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActivationForm.value = true
    }
}
