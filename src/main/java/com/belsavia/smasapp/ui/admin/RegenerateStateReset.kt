/*
 * Clears the regenerate target class and its error message, but only when no regeneration is
 * loading; while loading, a call changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RegenerateStateReset(
    private val regenerateLoading: MutableState<Boolean>,
    private val regenerateClass: MutableState<AdminApplicationData?>,
    private val regenerateError: MutableState<String?>,
) : Function0<Unit> {

    override operator fun invoke() {
        if (!regenerateLoading.value) {
            regenerateClass.value = null
            regenerateError.value = null
        }
    }
}
