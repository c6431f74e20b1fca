/*
 * Restores one archived class through the admin API and updates the caller's shared state from the
 * outcome. The loading flag is raised and the old error cleared before the request. On success,
 * restoreClass is cleared, the archived and active class lists reload, onClassListChanged runs,
 * and a success title and message are set.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassSummary

class RestoreClassCoroutine(
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: () -> Unit,
    private val restoreLoading: MutableState<Boolean>,
    private val restoreError: MutableState<String?>,
    private val restoreClass: MutableState<StudentClassSummary?>,
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val archivedClasses: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
) {
    suspend operator fun invoke() {

        restoreLoading.value = true
        restoreError.value = null
        try {
            val result = AdminApiClient.adminApiService.restoreEducatorClass(currentClass.class_id)
            val payload = result.body()
            // An HTTP failure counts as failure, and so does a body whose success flag is not
            // true. A missing or blank server message falls back to the default text.
            if (!result.isSuccessful || payload?.success != true) {
                restoreError.value = payload?.message?.ifBlank { null } ?: "Could not restore class."
                return
            }
            restoreClass.value = null
            loadArchivedClasses(archivedClassesLoading, archivedClassesError, archivedClasses)
            refreshClassList(isLoading, loadError, classes)
            onClassListChanged()
            classActionSuccessTitle.value = "Class Restored"
            // A blank class name is shown as "Class", e.g. "Class was restored successfully."
            classActionSuccessMessage.value =
                "${currentClass.class_name.ifBlank { "Class" }} was restored successfully."
        } catch (e: Exception) {
            restoreError.value = e.message?.ifBlank { null } ?: "Could not restore class."
        } finally {
            // This runs after the early return and after exceptions as well, so the loading flag
            // is always reset.
            restoreLoading.value = false
        }
    }
}
