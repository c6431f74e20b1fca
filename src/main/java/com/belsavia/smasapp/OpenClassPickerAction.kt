/*
 * Opens the class picker only when the class isn't fixed and there are at least two classes to
 * choose from.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class OpenClassPickerAction(
    private val classFixed: Boolean,
    private val classes: List<StudentClassSummary>,
    private val pickerOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!classFixed && classes.size > 1) pickerOpen.value = true
    }
}
