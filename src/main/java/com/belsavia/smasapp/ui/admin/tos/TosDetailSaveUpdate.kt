/*
 * Sends edited TOS form values to the admin API as an update and reports the outcome by toast
 * while a saving flag is held. On success it closes the edit dialog and shows any notice derived
 * from the response's status_reset_to_draft field. It then reloads the detail into the shared
 * loading, error and detail states.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminRetrofitClient

internal suspend fun tosDetailSaveUpdate(
    tosId: Int,
    values: TosFormValues,
    context: Context,
    isSaving: MutableState<Boolean>,
    showEditDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
) {
    setSaving(isSaving, true)
    try {
        val api = AdminRetrofitClient.getInstance()
        val response = api.updateTos(
            tosId,
            TosUpdateRequest(
                title = values.title,
                subjectCode = values.subjectCode,
                assessmentType = values.assessmentType,
                semester = values.semester,
                schoolYear = values.schoolYear,
                totalItems = values.totalItems,
                totalHours = values.totalHours,
                status = values.status,
            ),
        )
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            setShowEditDialog(showEditDialog, false)
            // A non-null notice replaces the default message and gets the long toast duration.
            val notice = tosStatusResetNotice(body.status_reset_to_draft)
            Toast.makeText(
                context,
                notice ?: "TOS updated successfully.",
                if (notice != null) Toast.LENGTH_LONG else Toast.LENGTH_SHORT,
            ).show()
            // The reload runs while the saving flag is still set, because the finally block comes
            // after it.
            loadTosDetail(tosId, isLoading, errorMessage, detail)
        } else {
            // A missing or blank server message falls back to text with the HTTP code.
            val msg = body?.message?.ifBlank { null } ?: "Could not update TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(
            context,
            e.message?.ifBlank { null } ?: "Could not update TOS.",
            Toast.LENGTH_LONG,
        ).show()
    } finally {
        setSaving(isSaving, false)
    }
}
