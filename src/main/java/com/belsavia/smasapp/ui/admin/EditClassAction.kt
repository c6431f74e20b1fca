/*
 * Prepares the edit-class form for one class: closes the row's menu, marks the class as being
 * edited, copies its name, section and subject into the form fields and clears any old error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * A dedicated object responsible for handling the 'editClass' action.
 */
class EditClassAction(
    private val item: StudentClassSummary,
    private val menuExpanded: MutableState<Boolean>,
    private val editingClass: MutableState<StudentClassSummary?>,
    private val editClassName: MutableState<String>,
    private val editSection: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val editError: MutableState<String?>,
) {
    operator fun invoke() {
        menuExpanded.value = false
        editingClass.value = item
        editClassName.value = item.class_name
        editSection.value = item.section
        editSubject.value = item.subject
        // Cleared last so that a failure from an earlier edit does not show against this class.
        editError.value = null
    }
}
