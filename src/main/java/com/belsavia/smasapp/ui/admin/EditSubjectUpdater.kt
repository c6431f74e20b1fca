/*
 * Writes the new subject into its state and resets the edit error to null in the same call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EditSubjectUpdater(
    private val editSubjectState: MutableState<String>,
    private val editErrorState: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(subject: String) {
        editSubjectState.value = subject
        editErrorState.value = null
    }
}
