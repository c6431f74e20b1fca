/*
 * Handles the save action for a class edit. It trims the name, section and subject fields and
 * rejects a blank name or section before sending anything. Otherwise it sends an update request in
 * a coroutine. On success it patches or reloads the shared class list, notifies the caller, closes
 * the edit and sets the success title and message. On failure it sets an error, and the saving
 * flag is reset either way.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.EducatorClassUpdateRequest
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Lambda forwarder for save button. */
private class EditClassSaveClick(
    private val scope: CoroutineScope,
    private val editClassName: MutableState<String>,
    private val editSection: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val editError: MutableState<String?>,
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: () -> Unit,
    private val editSaving: MutableState<Boolean>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val editingClass: MutableState<StudentClassSummary?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val newName = editClassName.value.trim()
        val newSection = editSection.value.trim()
        val newSubject = editSubject.value.trim()
        // Validation runs before the launch, so a blank field sends no request and leaves the
        // saving flag untouched. The subject may be empty.
        if (newName.isBlank() || newSection.isBlank()) {
            editError.value = "Subject name and section are required."
            return
        }
        scope.launch {
            editSaving.value = true
            editError.value = null
            try {
                val response = AdminRetrofitClient.getInstance().updateEducatorClass(
                    currentClass.class_id,
                    EducatorClassUpdateRequest(newName, newSection, newSubject.ifBlank { null })
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // When the response includes the updated class, only the entry with the same
                    // class_id is replaced. Otherwise the whole list is reloaded.
                    if (body.studentClass != null) {
                        setClasses(classes, classes.value.map {
                            if (it.class_id == body.studentClass.class_id) body.studentClass else it
                        })
                    } else {
                        loadClasses(isLoading, loadError, classes)
                    }
                    onClassListChanged()
                    editingClass.value = null
                    editError.value = null
                    classActionSuccessTitle.value = "Class Updated"
                    setClassActionSuccessMessage(
                        classActionSuccessMessage,
                        "$newName was updated successfully."
                    )
                } else {
                    // Uses the server message if it is not blank and a generic fallback otherwise.
                    // The edit stays open so the user can try again.
                    setEditError(
                        editError, body?.message?.takeIf { it.isNotBlank() }
                            ?: "Could not update class."
                    )
                }
            } catch (exception: Exception) {
                setEditError(
                    editError,
                    exception.message?.takeIf { it.isNotBlank() } ?: "Could not update class."
                )
            } finally {
                // Runs after success, error or exception, so the saving flag is cleared whatever
                // the outcome.
                editSaving.value = false
            }
        }
    }
}
