/*
 * Resets the course form by emptying both text fields and clearing the edited code, which puts the
 * form back into add mode.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearCourseFormAction(
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val editingCourseCode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        courseCodeText.value = ""
        courseNameText.value = ""
        editingCourseCode.value = null
    }
}
