/*
 * Closes the archived classes view and clears its error, but only when no archived-class load is
 * in progress. While a load is running, invoking it changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class ResetArchivedClassesAction(
    private val archivedClassesLoading: State<Boolean>,
    private val showArchivedClasses: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (!archivedClassesLoading.value) {
            showArchivedClasses.value = false
            archivedClassesError.value = null
        }
    }
}
