/*
 * Writes each selected semester string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorSemesterChange(private val semester: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        semester.value = value
    }
}
