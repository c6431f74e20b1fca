/*
 * Archives one educator class through the admin API and mirrors the outcome in shared Compose
 * state. A call marks loading and clears the old error, then sends a confirmed archive request. On
 * success it clears the archive target, sets a success title and message, reloads the class list
 * and then notifies the caller. Any failure leaves an error message instead, and loading is reset
 * in every case.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.EducatorClassArchiveRequest
import app.dto.StudentClassSummary

class ArchiveClassCoroutine(
private val currentClass: StudentClassSummary,
private val onClassListChanged: () -> Unit,
private val archiveLoading: MutableState<Boolean>,
private val archiveError: MutableState<String?>,
private val archiveClass: MutableState<StudentClassSummary?>,
private val classActionSuccessTitle: MutableState<String?>,
private val classActionSuccessMessage: MutableState<String?>,
private val isLoading: MutableState<Boolean>,
private val loadError: MutableState<String?>,
private val classes: MutableState<List<StudentClassSummary>>,
) {
suspend operator fun invoke() {
    archiveLoading.value = true
    archiveError.value = null
    try {
        val response =
            AdminApiClient.adminApiService.archiveEducatorClass(
                currentClass.class_id,
                EducatorClassArchiveRequest(confirm = true),
            )
        val body = response.body()
        // Success needs both a successful status and a body whose success is true, so a missing
        // body counts as failure; a blank or missing message gets the default text.
        if (!response.isSuccessful || body?.success != true) {
            archiveError.value =
                body?.message
                    ?.takeUnless { it.isBlank() }
                    ?: "Could not archive class."
            return
        }
        archiveClass.value = null
        classActionSuccessTitle.value = "Class Archived"
        classActionSuccessMessage.value =
            "${currentClass.class_name.ifBlank { "Class" }} was archived successfully."
        refreshClassList(isLoading, loadError, classes)
        onClassListChanged()
    } catch (e: Exception) {
        archiveError.value =
            e.message?.takeUnless { it.isBlank() } ?: "Could not archive class."
    } finally {
        archiveLoading.value = false
    }
}
}
