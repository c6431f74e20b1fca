/*
 * Callable that sets the shared open state to false, so whatever reads it recomposes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class CloseDialogAction(
    val open: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        open.value = false
    }
}
