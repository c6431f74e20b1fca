/*
 * Validates the create-class form and, if it passes, launches a coroutine that performs the
 * creation. All the dialog, list, loading and message state is handed to that coroutine to update.
 * Name and section must be non-blank after trimming; subject may be blank.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateClassAction2(
    private val scope: CoroutineScope,
    private val createClassName: MutableState<String>,
    private val createSection: MutableState<String>,
    private val createSubject: MutableState<String>,
    private val createError: MutableState<String?>,
    private val onClassListChanged: () -> Unit,
    private val createSaving: MutableState<Boolean>,
    private val classes: MutableState<List<app.dto.StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val showCreateClassDialog: MutableState<Boolean>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val name = createClassName.value.trim()
        val section = createSection.value.trim()
        val subject = createSubject.value.trim()
        // Values were trimmed first, so whitespace-only input such as "  " becomes empty and fails
        // here. The error is set and nothing is launched.
        if (name.isBlank() || section.isBlank()) {
            createError.value = "Subject name and section are required."
            return
        }
        // The trimmed values are passed on, not the raw state. invoke returns at once, without
        // waiting for the launched work.
        scope.launch { CreateClassCoroutine(name, section, subject, onClassListChanged, createSaving, createError, classes, isLoading, loadError, showCreateClassDialog, createClassName, createSection, createSubject, classActionSuccessTitle, classActionSuccessMessage)() }
    }
}
