/*
 * Deletes a class on the server when invoked: a coroutine sends the trimmed confirmation code for
 * currentClass, then on success clears the delete state, posts a success title and message,
 * reloads the class list and calls onClassListChanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassDeleteRequest
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminManageClassesDeleteLauncher(
    private val scope: CoroutineScope,
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: () -> Unit,
    private val deleteLoading: MutableState<Boolean>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteClass: MutableState<StudentClassSummary?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>
) : () -> Unit {
    override fun invoke() {
        // deleteLoading is reset in finally, so it clears on success, failure and exception alike.
        scope.launch {
            deleteLoading.value = true
            deleteError.value = null
            try {
                val response = AdminRetrofitClient.getInstance().deleteEducatorClass(
                    currentClass.class_id,
                    EducatorClassDeleteRequest(
                        deleteConfirmationCode.value.trim()
                    )
                )
                val body = response.body()
                // Success needs an HTTP 2xx and success == true; a null body or success false
                // takes the error branch.
                if (response.isSuccessful && body?.success == true) {
                    deleteClass.value = null
                    deleteConfirmationCode.value = ""
                    classActionSuccessTitle.value = "Class Deleted"
                    // A blank class_name gives "Class was deleted successfully."
                    classActionSuccessMessage.value =
                        "${currentClass.class_name.ifBlank { "Class" }} was deleted successfully."
                    refreshClassList(
                        isLoading = isLoading,
                        loadError = loadError,
                        classes = classes
                    )
                    onClassListChanged()
                } else {
                    // Blank or missing server messages fall back to generic text, and deleteClass
                    // and the typed code are left as they are.
                    deleteError.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: "Could not delete class."
                }
            } catch (e: Exception) {
                // Exceptions from the call are reported through the same deleteError field.
                deleteError.value = e.message?.takeIf { it.isNotBlank() }
                    ?: "Could not delete class."
            } finally {
                deleteLoading.value = false
            }
        }
    }
}
