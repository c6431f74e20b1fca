/*
 * Returns a handler that closes the menu and copies the chosen class's name, section and subject
 * into the edit fields.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

private fun BeginClassEdit(
    item: StudentClassSummary,
    menuExpanded: MutableState<Boolean>,
    editingClass: MutableState<StudentClassSummary?>,
    editClassName: MutableState<String?>,
    editSection: MutableState<String?>,
    editSubject: MutableState<String?>,
    editError: MutableState<String?>
): () -> Unit {
    return {
        menuExpanded.value = false
        editingClass.value = item
        editClassName.value = item.class_name
        editSection.value = item.section
        editSubject.value = item.subject
        // Clears any error left from an earlier edit so the new edit starts without a stale
        // message.
        editError.value = null
    }
}
