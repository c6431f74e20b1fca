/*
 * Sends one remove-or-restore request for a student in a class and reports the outcome through
 * shared Compose state. The restore flag picks the endpoint. Loading is set around the call. A
 * failure stores an error, while a success clears the selection, stores a message and runs both
 * refresh callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ApiResponse
import app.dto.EducatorClassStudent
import com.belsavia.smasapp.network.AdminRetrofitClient
import retrofit2.Response

internal suspend fun updateClassStudentMembership(
    classId: String,
    student: EducatorClassStudent,
    studentName: String,
    onRetry: Function0<Unit>,
    onRetryRemoved: Function0<Unit>,
    membershipActionLoadingDelegate: MutableState<Boolean>,
    membershipActionErrorDelegate: MutableState<String?>,
    membershipActionIsRestoreDelegate: MutableState<Boolean>,
    membershipActionStudentDelegate: MutableState<EducatorClassStudent?>,
    membershipActionSuccessDelegate: MutableState<String?>,
) {
    membershipActionLoadingDelegate.value = true
    membershipActionErrorDelegate.value = null
    try {
        // True calls the restore endpoint and false the remove one; both are keyed by class id and
        // the student's user_id.
        val response: Response<ApiResponse> =
            if (membershipActionIsRestoreDelegate.value)
                AdminRetrofitClient.getInstance().restoreEducatorClassStudent(classId, student.user_id)
            else
                AdminRetrofitClient.getInstance().removeEducatorClassStudent(classId, student.user_id)
        val body: ApiResponse? = response.body()
        // A non-2xx status, a missing body or success false all count as failure; for example, a
        // 500 with no body yields "Could not update student membership (500)."
        if (!response.isSuccessful() || body == null || !body.success) {
            membershipActionErrorDelegate.value =
                body?.message?.takeIf(String::isNotBlank)
                    ?: "Could not update student membership (${response.code()})."
        } else {
            // The flag is read again here to choose the default wording when the server sends no
            // usable message.
            val wasRestore: Boolean = membershipActionIsRestoreDelegate.value
            membershipActionStudentDelegate.value = null
            membershipActionErrorDelegate.value = null
            membershipActionSuccessDelegate.value =
                body.message?.takeIf(String::isNotBlank)
                    ?: if (wasRestore) "$studentName was restored to the class." else "$studentName was removed from the class."
            onRetry.invoke()
            onRetryRemoved.invoke()
        }
    } catch (error: Exception) {
        membershipActionErrorDelegate.value =
            error.message?.takeIf(String::isNotBlank) ?: "Could not update student membership."
    } finally {
        // Runs on success, failure and exception alike, so the spinner always clears.
        membershipActionLoadingDelegate.value = false
    }
}
