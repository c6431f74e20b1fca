/*
 * Writes each edited student ID string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorStudentIdChange(private val studentId: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        studentId.value = value
    }
}
