/*
 * Clears a class action's success message and title, held in Compose state the caller owns,
 * whenever this no-argument function is called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearClassActionState(
    private val classActionSuccessMessage: MutableState<String?>,
    private val classActionSuccessTitle: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The message is nullable, so null clears it; the title is non-nullable, so it becomes an
        // empty string.
        classActionSuccessMessage.value = null
        classActionSuccessTitle.value = ""
    }
}
