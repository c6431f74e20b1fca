/*
 * Saves an admin's remarks on one student quiz result. run sends the remark to the server. On
 * success it patches the matching rows in the gradebook and student-result lists, updates any
 * cached result detail in a separate coroutine, refreshes the results if this student is the
 * selected one, and shows a success toast. A non-success response either forces logout for an
 * unauthorized status or shows a failure dialog. Any exception falls back to saveOffline, which
 * applies the change locally and queues a sync mutation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminStudentResultRemarksUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateResultRemarksTask(
    private val result: AdminStudentQuizResultItem,
    private val remarks: String,
    private val coroutineScope: CoroutineScope,
    private val refreshAdminStudentResults: suspend (username: String, academicRefreshed: Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (primary: String?, fallback: String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (message: String, title: String) -> Unit,
    private val adminFailureMessage: (primary: String?, secondary: String?, fallback: String) -> String,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    private val adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    private val adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>
) {
    suspend fun run() {
        // The student comes from the result's username unless it is null or blank, then from the
        // selected student, and otherwise is the empty string. For example, username " " with
        // selection "student1" gives "student1".
        val student = result.username?.takeIf { it.isNotBlank() } ?: adminSelectedResultsStudent.value ?: ""
        try {
            val response = AdminApiClient.adminApiService.saveStudentResultRemark(
                studentUsername = student,
                quizId = result.quiz_id,
                request = AdminStudentResultRemarksUpdateRequest(remarks = remarks, result_id = result.result_id)
            )

            val payload = response.body()
            // A 2xx response whose body lacks success == true is also treated as a failure.
            if (!response.isSuccessful || payload?.success != true) {
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                showAdminFailureDialog(
                    adminFailureMessage(payload?.message, response.errorBody()?.string(), "Remarks update failed (${response.code()})"),
                    "Update Failed"
                )
                return
            }

            // Rows are matched by result_id, so every row with that id gets the new remarks. Each
            // list is replaced with a new one rather than changed in place, so observers of the
            // state see a new value.
            adminGradebookRows.value = adminGradebookRows.value.map {
                if (it.result_id == result.result_id) it.copy(remarks = remarks) else it
            }
            adminStudentResults.value = adminStudentResults.value.map {
                if (it.result_id == result.result_id) it.copy(remarks = remarks) else it
            }
            // The cache update runs in its own coroutine, so run does not wait for it, and its
            // exceptions are not caught by this method's catch.
            coroutineScope.launch {
                localSyncRepository.getCachedResultDetail(result.result_id)?.let { existingCache ->
                    val updatedCache = existingCache.copy(
                        data = existingCache.data.copy(remarks = remarks)
                    )
                    adminSelectedResultDetail.value = updatedCache
                    localSyncRepository.upsertCachedResultDetail(student, updatedCache)
                }
            }
            // The refresh runs only when the student still equals the current selection, and it
            // passes false as academicRefreshed.
            if (student == adminSelectedResultsStudent.value) {
                refreshAdminStudentResults(student, false)
            }
            showAdminSuccessToast(adminSuccessMessage(payload?.message, "Remarks updated successfully."))
        } catch (_: Exception) {
            // Any failure while sending or handling the update: apply it locally and queue it for sync.
            saveOffline(student)
        }
    }

    /**
     * Besides patching the results list, this path also writes the whole updated list to the local
     * cache.
     */
    private suspend fun saveOffline(student: String) {
        adminStudentResults.value = adminStudentResults.value.map {
            if (it.result_id == result.result_id) it.copy(remarks = remarks) else it
        }
        localSyncRepository.replaceResults(adminStudentResults.value)
        // The detail already on screen is preferred, with the cached detail as fallback. If
        // neither exists, only the list and the queue are updated.
        val existingDetail = adminSelectedResultDetail.value ?: localSyncRepository.getCachedResultDetail(result.result_id)
        if (existingDetail != null) {
            val updated = existingDetail.copy(data = existingDetail.data.copy(remarks = remarks))
            adminSelectedResultDetail.value = updated
            localSyncRepository.upsertCachedResultDetail(student, updated)
        }
        // The entity id is derived from the result id, so result_id 42 gives "result-42". The
        // payload carries the student, quiz, result and remarks needed to replay the update.
        localSyncRepository.enqueueMutation(
            entityType = "result",
            entitySyncUuid = "result-${result.result_id}",
            operation = "update",
            payload = mapOf(
                "kind" to "admin_result_remarks_update",
                "username" to student,
                "quiz_id" to result.quiz_id,
                "result_id" to result.result_id,
                "remarks" to remarks
            )
        )
        // The sync snapshot is refreshed only after the mutation has been queued.
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Remarks update queued for sync.")
    }
}
