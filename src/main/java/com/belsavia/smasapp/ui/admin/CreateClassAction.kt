/*
 * Save handler for the class edit form. It trims the name, section and subject fields and refuses
 * the save with an error message when name or section is blank. Otherwise it launches
 * UpdateClassCoroutine in the given scope, passing the trimmed values, the current class unchanged
 * and all the shared state that coroutine writes. The subject field's text reaches the coroutine
 * as its notes argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateClassAction(
    private val scope: CoroutineScope,
    private val editClassName: MutableState<String>,
    private val editSection: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val editError: MutableState<String?>,
    private val currentClass: StudentClassSummary?,
    private val onClassListChanged: () -> Unit,
    private val editSaving: MutableState<Boolean?>,
    private val classes: MutableState<List<StudentClassSummary?>?>,
    private val isLoading: MutableState<Boolean?>,
    private val loadError: MutableState<String?>,
    private val editingClass: MutableState<StudentClassSummary?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val name = editClassName.value.trim()
        val section = editSection.value.trim()
        val notes = editSubject.value.trim()
        // The check runs on trimmed text, so whitespace-only input counts as blank; the subject
        // field may be empty.
        if (name.isBlank() || section.isBlank()) {
            editError.value = "Subject name and section are required."
            return
        }
        // Validation finishes before anything is launched, so a blank form only sets the error and
        // starts no coroutine.
        scope.launch {
            UpdateClassCoroutine(
                currentClass,
                name,
                section,
                notes,
                onClassListChanged,
                editSaving,
                editError,
                classes,
                isLoading,
                loadError,
                editingClass,
                classActionSuccessTitle,
                classActionSuccessMessage
            ).invoke()
        }
    }
}
