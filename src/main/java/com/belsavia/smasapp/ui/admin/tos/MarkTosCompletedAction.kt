/*
 * Marks a TOS as completed by resending its current details with the status set to "completed".
 * isMarkingCompleted stays true for the whole call and is cleared in finally on every path. On
 * success, the status the server reports is stored: a confirmed completion shows a short toast,
 * and any other status shows a long notice and calls onRefresh. A parsed rejection is shown inline
 * and also refreshes. Other failures show a long toast.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosDetailItem
import app.dto.TosUpdateRequest

suspend fun markTosCompleted(
    tosId: Int,
    detail: TosDetailItem,
    context: Context,
    onRefresh: () -> Unit,
    isMarkingCompleted: MutableState<Boolean>,
    completionRejection: MutableState<TosCompletionRejection?>,
    status: MutableState<String?>,
) {
    isMarkingCompleted.value = true
    try {
        val api = AdminApiClient.getAdminApiService()
        // Every descriptive field is copied unchanged from detail; only status is overridden.
        val request = TosUpdateRequest(
            title = detail.title,
            subject_code = detail.subject_code,
            assessment_type = detail.assessment_type,
            semester = detail.semester,
            school_year = detail.school_year,
            total_items = detail.total_items,
            total_hours = detail.total_hours,
            status = "completed",
        )
        val response = api.updateTos(tosId, request)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            completionRejection.value = null
            val tos = body.tos
            var newStatus: String? = if (tos != null) tos.status else null
            // A server reset takes priority, so status_reset_to_draft true gives "draft" even if
            // tos.status is "completed". A missing or blank status is treated as "completed".
            if (body.status_reset_to_draft == true) {
                newStatus = "draft"
            } else if (newStatus == null || newStatus.isBlank()) {
                newStatus = "completed"
            }
            status.value = newStatus
            if (newStatus == "completed") {
                Toast.makeText(context, "TOS marked as completed.", 0).show()
                return
            }
            // The status ended up as something other than completed, for example reset to draft,
            // so the user is told and the detail is reloaded.
            Toast.makeText(context, TosErrorUtils.changedNotice(true), 1).show()
            onRefresh()
            return
        }
        // A rejection parsed from the error body is shown inline instead of as a toast.
        val rejection: TosCompletionRejection? = if (response.isSuccessful) {
            // A 2xx response whose body is null or has success false skips rejection parsing and
            // falls through to the toast below.
            null
        } else {
            TosErrorUtils.buildNotReadyError(TosErrorUtils.parseError(response.errorBody()?.string()))
        }
        if (rejection != null) {
            completionRejection.value = rejection
            onRefresh()
            return
        }
        val bodyMessage = body?.message
        // For example, a 500 response with no usable message gives "Could not update status
        // (500)."
        val text = if (bodyMessage != null && !bodyMessage.isBlank()) {
            bodyMessage
        } else {
            "Could not update status (${response.code()})."
        }
        Toast.makeText(context, text, 1).show()
    } catch (e: Exception) {
        val errorMessage = e.message
        val message = if (errorMessage != null && !errorMessage.isBlank()) {
            errorMessage
        } else {
            "Could not update status."
        }
        Toast.makeText(context, message, 1).show()
    } finally {
        isMarkingCompleted.value = false
    }
}
