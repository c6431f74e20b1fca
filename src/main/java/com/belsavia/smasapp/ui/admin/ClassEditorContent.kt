package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the "Edit class" dialog's save slot: a button that runs
 * [CreateClassAction] and is disabled while the edit is being saved.
 */
class ClassEditorContent(
    private val editSaving: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val editClassName: MutableState<String>,
    private val editSection: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val editError: MutableState<String?>,
    private val currentClass: ClassInfo,
    private val onClassListChanged: () -> Unit,
    private val classes: MutableState<List<ClassInfo>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val editingClass: MutableState<ClassInfo?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
) : (Composer, Int) -> Unit {
    /**
     * Renders the save button; it is enabled only while no edit is being saved.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skips only when the changed bits mark the inputs unchanged and the composer allows
            // it; otherwise the button is recomposed.
            composer.skipToGroupEnd()
        } else {
            // Read from state on each composition, so the button re-enables as soon as the save
            // clears the saving flag.
            val enabled = !editSaving.value
            // The action receives both the edit fields and the list, loading and success states,
            // so a finished save can update the class list and show its result from this one
            // click.
            N.j2_2.q(
                CreateClassAction(
                    scope, editClassName, editSection, editSubject, editError,
                    currentClass, onClassListChanged, editSaving, classes, isLoading,
                    loadError, editingClass, classActionSuccessTitle,
                    classActionSuccessMessage
                ),
                null,
                enabled,
                null,
                null,
                null,
                null,
                null,
                null,
                AdminScreenComposables.lambda_362,
                composer,
                805306368,
                506
            )
        }
    }
}
