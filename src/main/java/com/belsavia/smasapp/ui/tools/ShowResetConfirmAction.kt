/*
 * Callable that sets the shared confirmReset state to true, recomposing whatever reads it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ShowResetConfirmAction(
    val confirmReset: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        confirmReset.value = true
    }
}
