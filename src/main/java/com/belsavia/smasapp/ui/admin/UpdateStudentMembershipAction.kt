/*
 * Runs a remove or restore request for one student in a class and reports the outcome through
 * shared Compose state. The restore flag chooses which API call is made. The loading flag is set
 * first and cleared in finally, so it ends false after success, failure or an exception. On
 * success, the pending student is cleared, a message is shown and both refresh callbacks run.
 * Otherwise an error message is set.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun updateStudentMembershipAction(
    classId: String,
    student: ListOption,
    studentName: String,
    onRetry: () -> Unit,
    onRetryRemoved: () -> Unit,
    membershipActionLoading: MutableState<Boolean>,
    membershipActionError: MutableState<String?>,
    membershipActionIsRestore: State<Boolean>,
    membershipActionStudent: MutableState<ListOption?>,
    membershipActionSuccess: MutableState<String?>
) {
    membershipActionLoading.value = true
    // Clearing the old error first keeps a stale message from showing during the new attempt.
    membershipActionError.value = null
    try {
        val response = if (membershipActionIsRestore.value) {
            AdminApiClient.adminApiService.restoreStudent(classId = classId, userId = student.user_id)
        } else {
            AdminApiClient.adminApiService.removeStudent(classId = classId, studentUserId = student.user_id)
        }
        val body = response.body()
        // Success needs a 2xx response and a body whose success flag is true. A null body counts
        // as failure.
        if (response.isSuccessful && body?.success == true) {
            val wasRestore = membershipActionIsRestore.value
            membershipActionStudent.value = null
            membershipActionError.value = null
            // A blank or missing server message falls back to a local sentence naming the student.
            membershipActionSuccess.value = body.message?.takeIf { it.isNotBlank() }
                ?: if (wasRestore) {
                    "$studentName was restored to the class."
                } else {
                    "$studentName was removed from the class."
                }
            onRetry()
            onRetryRemoved()
        } else {
            // Falls back to a message that includes the HTTP status code, for example "(500)".
            membershipActionError.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not update student membership (${response.code()})."
        }
    } catch (exception: Exception) {
        membershipActionError.value = exception.message?.takeIf { it.isNotBlank() }
            ?: "Could not update student membership."
    } finally {
        membershipActionLoading.value = false
    }
}
