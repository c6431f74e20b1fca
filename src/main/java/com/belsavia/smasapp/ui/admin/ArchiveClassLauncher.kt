/*
 * Archives one educator class on a coroutine when invoked as a no-argument callback, writing
 * results into Compose state holders that the caller owns. It sets archiveLoading around the
 * network call and reports failures through setArchiveError. On success it clears archiveClass,
 * sets the success title and message, reloads the class list through loadClasses, and then calls
 * onClassListChanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.EducatorClassArchiveRequest
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ArchiveClassLauncher(
    private val scope: CoroutineScope,
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: () -> Unit,
    private val archiveLoading: MutableState<Boolean>,
    private val archiveError: MutableState<String?>,
    private val archiveClass: MutableState<StudentClassSummary?>,
    private val classActionSuccessTitle: MutableState<String>,
    private val classActionSuccessMessage: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            archiveLoading.value = true
            archiveError.value = null
            try {
                val response = AdminRetrofitClient.getInstance().archiveEducatorClass(
                    currentClass.class_id,
                    EducatorClassArchiveRequest(true),
                )
                val body = response.body()
                // A non-successful status, a missing body, or a body whose success flag is false
                // all count as failure. The server message is shown only when it is not blank;
                // otherwise the fixed fallback text is used.
                if (!response.isSuccessful || body == null || !body.success) {
                    setArchiveError(
                        archiveError,
                        body?.message?.takeIf { it.isNotBlank() } ?: "Could not archive class.",
                    )
                    return@launch
                }

                // Only the success path clears archiveClass; on failure it keeps its value.
                archiveClass.value = null
                classActionSuccessTitle.value = "Class Archived"
                // A blank class_name falls back to "Class", which gives the message "Class was
                // archived successfully."
                val className = currentClass.class_name.ifBlank { "Class" }
                setClassActionSuccessMessage(
                    classActionSuccessMessage,
                    "$className was archived successfully.",
                )
                loadClasses(isLoading, loadError, classes)
                onClassListChanged()
            } catch (error: Exception) {
                setArchiveError(
                    archiveError,
                    error.message?.takeIf { it.isNotBlank() } ?: "Could not archive class.",
                )
            } finally {
                // Runs after success, after the early return and after a caught exception, so
                // archiveLoading is always reset to false.
                archiveLoading.value = false
            }
        }
    }
}
