/*
 * Handler that clears the class selection. It leaves no selected class, an empty student list, no
 * error and loading off, and it sets all four on every call with no guard.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TermFinalizeClass

private class ResetClassSelection(
    private val selectedClass: MutableState<TermFinalizeClass?>,
    private val classStudents: MutableState<List<AdminStudentSummary>>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedClass.value = null
        classStudents.value = emptyList()
        studentsError.value = null
        studentsLoading.value = false
    }
}
