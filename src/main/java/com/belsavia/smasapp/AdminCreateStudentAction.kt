/*
 * Creates a student through the admin API and, when the request never reaches the server, keeps
 * the student locally and queues the create for later sync. The shared isSavingAdminStudent flag
 * is raised first and lowered in the finally block, so it brackets every path. A server answer
 * leads to one of three outcomes: success clears the editor state, refreshes the dashboard and
 * shows a toast; an expired session forces logout; any other rejection shows a failure dialog. An
 * exception thrown before any answer leads to an optimistic insert into adminStudents and the
 * local cache, a queued mutation, and a sync snapshot refresh.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.AdminStudentCreateRequest
import app.dto.AdminStudentItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun adminCreateStudentAction(
    request: AdminStudentCreateRequest,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    localSyncRepository: LocalCacheStore,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    isSavingAdminStudent: MutableState<Boolean>,
    adminStudentEditorSeed: MutableState<AdminStudentItem?>,
    isAdminStudentCreateMode: MutableState<Boolean>,
    adminStudents: MutableState<List<AdminStudentItem>>,
    adminSession: MutableState<AdminMobileSession?>
) {
    isSavingAdminStudent.value = true
    // Becomes true only once a response has returned, so a later exception (for example from the
    // dashboard refresh) cannot queue a second copy of a create the server already received.
    var createSent = false
    try {
        val createStudentResponse = AdminApiClient.adminApiService.addStudent(request)
        createSent = true
        val createStatusCode = createStudentResponse.code()
        val createBody = createStudentResponse.body()
        val createErrorBody = createStudentResponse.errorBody()
        // Failure here covers an HTTP error, an empty body, or a body whose success flag is false.
        if (!createStudentResponse.isSuccessful || createBody == null || !createBody.success) {
            // An expired-session status takes precedence over the failure dialog, and it triggers
            // logout with no message.
            if (activity.isAdminSessionExpiredStatus(createStatusCode)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                showAdminFailureDialog(
                    adminFailureMessage(
                        createBody?.message,
                        createErrorBody?.string(),
                        "Student create failed (${createStatusCode})"
                    ),
                    "Create Failed"
                )
            }
        } else {
            adminStudentEditorSeed.value = null
            isAdminStudentCreateMode.value = false
            refreshAdminDashboard(false)
            showAdminSuccessToast(createBody.message ?: "Student profile created successfully.")
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine is never treated as an offline
        // send and queued.
        if (e is CancellationException) throw e
        if (createSent) return
        // The request could not be sent: keep the student locally and queue it for sync.
        val queuedStudent = AdminStudentItem(
            username = request.username,
            full_name = request.full_name,
            email = request.email,
            student_id = request.student_id,
            course = request.course,
            semester = request.semester,
            school_year = request.school_year,
            class_schedules = request.class_schedules
        )
        // distinctBy keeps the first occurrence, so an existing "bob" stays when "Bob" is queued.
        // The list is then ordered case-insensitively by full name, with username breaking ties.
        adminStudents.value = (adminStudents.value + queuedStudent)
            .distinctBy { it.username.lowercase() }
            .sortedWith(compareBy({ it.full_name.lowercase() }, { it.username.lowercase() }))
        localSyncRepository.upsertCachedStudent(
            ownerAdminUsername = adminSession.value?.adminUsername?.trim().orEmpty(),
            item = queuedStudent,
            null
        )
        // linkedMapOf keeps the key order. The payload carries the password and transfer fields
        // that the list item lacks, so the later sync can replay the full request.
        val createPayload = linkedMapOf<String, Any?>(
            "kind" to "admin_student_create",
            "username" to request.username,
            "password" to request.password,
            "full_name" to request.full_name,
            "email" to request.email,
            "student_id" to request.student_id,
            "course" to request.course,
            "semester" to request.semester,
            "school_year" to request.school_year,
            "class_schedules" to request.class_schedules,
            "class_id" to request.class_id,
            "is_transferee" to request.is_transferee,
            "transfer_from_school" to request.transfer_from_school,
            "transfer_start_date" to request.transfer_start_date
        )
        // Each queued create gets a new random UUID, so calling this action twice produces two
        // separate queue entries.
        localSyncRepository.enqueueMutation(
            entityType = "user",
            entitySyncUuid = UUID.randomUUID().toString(),
            operation = "insert",
            payload = createPayload
        )
        // Runs after the enqueue, so the refreshed snapshot is read with this mutation already in
        // the queue.
        refreshAdminSyncSnapshot()
        adminStudentEditorSeed.value = null
        isAdminStudentCreateMode.value = false
        showAdminSuccessToast("Student create queued for sync.")
    } finally {
        // Runs on every path, including the early return and a rethrown cancellation.
        isSavingAdminStudent.value = false
    }
}
