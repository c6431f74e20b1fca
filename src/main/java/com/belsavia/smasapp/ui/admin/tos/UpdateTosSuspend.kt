/*
 * Sends edited TOS form values to the admin API. On success it closes the edit dialog, shows a
 * toast and reloads the TOS into detail through loadTos. isSaving stays true from before the
 * request until finally, whichever branch runs or if an exception is thrown. Failures are reported
 * only through long toasts.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

suspend fun updateTosSuspend(
    tosId: Int,
    values: TosFormValues,
    context: Context,
    isSaving: MutableState<Boolean>,
    showEditDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailSummary?>
) {
    isSaving.value = true
    try {
        // Each form field is copied one to one into the update request.
        val response = AdminApiClient.adminApi.updateTos(
            tosId,
            TosUpdateRequest(
                title = values.title,
                subjectCode = values.subjectCode,
                assignedClassId = values.assignedClassId,
                assessmentType = values.assessmentType,
                semester = values.semester,
                schoolYear = values.schoolYear,
                totalItems = values.totalItems,
                totalHours = values.totalHours,
                status = values.status
            )
        )
        val body = response.body()
        // Both an HTTP success code and success true in the body are required; a null body goes to
        // the failure branch.
        if (response.isSuccessful && body?.success == true) {
            showEditDialog.value = false
            // changedNotice receives whether the server reset the status to draft; a non-null
            // result replaces the default text and makes the toast long.
            val changeMsg = TosErrorUtils.changedNotice(body.statusResetToDraft)
            Toast.makeText(
                context,
                changeMsg ?: "TOS updated successfully.",
                if (changeMsg != null) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).show()
            // Reloading after the dialog closes fetches the saved state into detail, so the screen
            // shows the server's values rather than the form's.
            loadTos(tosId, isLoading, errorMessage, detail)
        } else {
            // When the body has no usable message, the text includes the HTTP code, for example
            // "Could not update TOS (400).".
            val msg = body?.message?.takeIf { it.isNotBlank() } ?: "Could not update TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, e.message?.takeIf { it.isNotBlank() } ?: "Could not update TOS.", Toast.LENGTH_LONG).show()
    } finally {
        // Resetting in finally ensures a thrown exception never leaves the form stuck in its
        // saving state.
        isSaving.value = false
    }
}
