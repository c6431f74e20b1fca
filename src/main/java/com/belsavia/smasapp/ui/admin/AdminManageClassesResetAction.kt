/*
 * Resets the delete state by clearing the target class, any delete error and the typed
 * confirmation code; invoking it twice has the same result.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

internal class AdminManageClassesResetAction(
    private val deleteClass: MutableState<StudentClassSummary?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        deleteClass.value = null
        deleteError.value = null
        deleteConfirmationCode.value = ""
    }
}
