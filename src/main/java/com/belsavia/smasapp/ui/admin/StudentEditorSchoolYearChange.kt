/*
 * Writes each selected school-year string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorSchoolYearChange(private val schoolYear: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        schoolYear.value = value
    }
}
