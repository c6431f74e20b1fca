/*
 * Sends an edited class name, section and subject to the admin API and folds the outcome into
 * shared Compose state. While the request runs, editSaving is true. HTTP failure, a missing body,
 * success=false or a thrown exception all end as text in editError. On success the matching row in
 * classes is replaced, or the whole list is reloaded when the server returns no class. The
 * class-list callback then runs, the editor is closed, and the success title and message are
 * filled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassUpdateRequest
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

/** Saves the edited class name, section and subject. */
class UpdateClassCoroutine(private val currentClass: StudentClassSummary,
    private val className: String,
    private val section: String,
    private val subject: String,
    private val onClassListChanged: Function0<Unit>,
    private val editSaving: MutableState<Boolean>,
    private val editError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val editingClass: MutableState<StudentClassSummary?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
): suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // The flag is raised before the request so readers see the save in progress. The finally
        // block lowers it on every path, including the early return.
        editSaving.value = true
        editError.value = null
        try {
            val api = AdminApiClient.getAdminApiService()
            // A blank subject is sent as null rather than as text; for example "  " becomes null.
            // Name and section are sent exactly as given.
            val response = api.updateClass(currentClass.class_id, EducatorClassUpdateRequest(class_name = className, section = section, subject = subject.takeIf { it.isNotBlank() }))
            val body = response.body()
            // On any of these failures the server message is shown if it is non-blank, otherwise
            // the default text. Returning here skips the list update, the callback and closing the
            // editor.
            if (!response.isSuccessful || body == null || !body.success) {
                editError.value = errorText(body?.message)
                return
            }
            val updated = body.`class`
            // Without a class object there is nothing to patch in place, so the list is reloaded
            // through refreshClassList, which reports through isLoading and loadError.
            if (updated == null) {
                refreshClassList(isLoading, loadError, classes)
            } else {
                // Only rows with the same class_id are replaced, and order and other rows are
                // kept. If no row matches, the list content is unchanged.
                classes.value = classes.value.map { row ->
                    if (row.class_id == updated.class_id) updated else row
                }
            }
            // The callback runs only after a successful save and after classes has been updated.
            // Clearing editingClass afterwards closes the editor.
            onClassListChanged.invoke()
            editingClass.value = null
            editError.value = null
            classActionSuccessTitle.value = "Class Updated"
            classActionSuccessMessage.value = "$className was updated successfully."
        } catch (e: Exception) {
            // Errors from the API call, such as network failures, become the error text; a null or
            // blank exception message falls back to the default.
            editError.value = errorText(e.message)
        } finally {
            editSaving.value = false
        }
    }

    /**
     * Non-blank messages pass through unchanged; null, empty or whitespace-only ones become the
     * fixed fallback text.
     */
    private fun errorText(message: String?): String = message?.takeIf { it.isNotBlank() } ?: "Could not update class."
}
