/*
 * Callback that closes the open classmate by setting the shared selection state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearClassmateSelectionAction(
    private val openClassmate: MutableState<StudentClassmate?>,
) : () -> Unit {
    override fun invoke() {
        openClassmate.value = null
    }
}
