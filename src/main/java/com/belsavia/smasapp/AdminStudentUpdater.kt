/*
 * Sends an admin's edit of a student profile to the server and, only if that call throws, applies
 * the edit locally and queues it for later sync. It runs as a suspend lambda, with the saving flag
 * raised at the start and lowered in the finally block on every path. A server reply that counts
 * as a failure never reaches the queue: an unauthorized status forces logout, and any other
 * failure shows a dialog. Both the accepted path and the queued path clear the editor seed and the
 * create-mode flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.AdminStudentItem
import app.dto.AdminStudentUpdateRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

internal class AdminStudentUpdater(
    private val originalUsername: String,
    private val request: AdminStudentUpdateRequest,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val isSavingAdminStudent: MutableState<Boolean>,
    private val adminStudentEditorSeed: MutableState<AdminStudentItem?>,
    private val isAdminStudentCreateMode: MutableState<Boolean>,
    private val adminStudents: MutableState<List<AdminStudentItem>>,
    private val adminSession: MutableState<AdminMobileSession?>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Raised before the network call; the outer finally lowers it again on every return,
        // exception or cancellation.
        isSavingAdminStudent.value = true
        try {
            var serverAccepted = false
            try {
                val response = AdminApiClient.getAdminApiService().updateAdminStudent(originalUsername, request)
                val body = response.body()
                // Any of three conditions counts as failure: an unsuccessful HTTP status, a
                // missing body, or a body whose success is false. These paths return without
                // touching local state, because only thrown exceptions lead to the offline
                // fallback.
                if (!response.isSuccessful || body == null || !body.success) {
                    // When the activity treats the status code as unauthorized, the session is
                    // ended with a null message and no failure dialog is shown.
                    if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        return
                    }
                    // The message is built from the body's message, the raw error body and a
                    // fallback that includes the code, for example "Student update failed (500)".
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "Student update failed (${response.code()})"
                        ),
                        "Update Failed"
                    )
                    return
                }
                // Set before the refresh and toast so that an exception from either one, after the
                // server has accepted the change, returns quietly instead of also queueing the
                // same update offline.
                serverAccepted = true
                adminStudentEditorSeed.value = null
                isAdminStudentCreateMode.value = false
                refreshAdminDashboard(false)
                showAdminSuccessToast(body.message ?: "Student profile updated successfully.")
                return
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops here rather than
                // being turned into a queued local update.
                if (e is CancellationException) throw e
                if (serverAccepted) return
                // Request failed: apply the change locally and queue it for sync below.
            }

            // The match ignores case, so an originalUsername of "Alice" finds a stored "alice".
            val current = adminStudents.value.firstOrNull { student ->
                student.username.equals(originalUsername, ignoreCase = true)
            }
            // Keeps fields of the existing entry that the request does not carry; without a match
            // a fresh AdminStudentItem is built from the request alone.
            val pendingStudent = current?.copy(
                username = request.new_username,
                full_name = request.full_name,
                email = request.email,
                student_id = request.student_id,
                course = request.course,
                semester = request.semester,
                school_year = request.school_year,
                class_schedules = request.class_schedules
            ) ?: AdminStudentItem(
                username = request.new_username,
                full_name = request.full_name,
                email = request.email,
                student_id = request.student_id,
                course = request.course,
                semester = request.semester,
                school_year = request.school_year,
                class_schedules = request.class_schedules
            )
            // Every case-insensitive match of the old username is removed and pendingStudent is
            // appended. distinctBy keeps the first entry, so if new_username collides with another
            // remaining student, that earlier entry stays and pendingStudent is dropped. The
            // result is sorted by lowercased full name, then by student_id.
            adminStudents.value = adminStudents.value
                .filterNot { student -> student.username.equals(originalUsername, ignoreCase = true) }
                .plus(pendingStudent)
                .distinctBy { student -> student.username.lowercase() }
                .sortedWith(compareBy<AdminStudentItem>({ student -> student.full_name.lowercase() }, { student -> student.student_id }))
            // The cache entry is keyed by the session's trimmed admin username and receives
            // originalUsername alongside the edited student.
            localSyncRepository.upsertCachedStudent(adminSession.value?.adminUsername?.trim().orEmpty(), pendingStudent, originalUsername)
            // Each call generates a new random entitySyncUuid, so repeating the same edit queues
            // separate mutations. The payload carries both the original and new usernames plus
            // every editable field from the request.
            localSyncRepository.enqueueMutation(
                entityType = "user",
                entitySyncUuid = UUID.randomUUID().toString(),
                operation = "update",
                payload = mapOf(
                    "kind" to "admin_student_update",
                    "original_username" to originalUsername,
                    "new_username" to request.new_username,
                    "full_name" to request.full_name,
                    "email" to request.email,
                    "student_id" to request.student_id,
                    "course" to request.course,
                    "semester" to request.semester,
                    "school_year" to request.school_year,
                    "class_schedules" to request.class_schedules
                )
            )
            // Runs after the enqueue, so the refreshed snapshot is taken with the new mutation in
            // place.
            refreshAdminSyncSnapshot()
            adminStudentEditorSeed.value = null
            isAdminStudentCreateMode.value = false
            // This wording differs from the server-confirmed toast, so the user can tell the
            // change is only pending.
            showAdminSuccessToast("Student update queued for sync.")
        } finally {
            isSavingAdminStudent.value = false
        }
    }
}
