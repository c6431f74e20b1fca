package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearRevokingAction(
    private val revoking: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        // Null clears the pending value so nothing stays selected.
        revoking.value = null
    }
}
