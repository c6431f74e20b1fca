/*
 * Resets both shared states to null, so the class being edited and any pending error message are
 * dropped in one call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

// Closes the edit dialog and clears its error.
private class ClearEditingState(
    private val editingClass: MutableState<StudentClassSummary?>,
    private val editError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        editingClass.value = null
        editError.value = null
    }
}
