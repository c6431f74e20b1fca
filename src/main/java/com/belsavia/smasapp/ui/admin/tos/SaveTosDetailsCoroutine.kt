/*
 * Sends edited TOS details to the admin API and reports the outcome with a toast. isSaving is set
 * before the request and reset in finally, so it is cleared after success, after a server
 * rejection and after an exception. onSaved runs only when the HTTP call succeeds and the body
 * reports success true. Any draft-reset notice is shown before it.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun saveTosDetailsCoroutine(
    tosId: Int,
    trimmedTitle: String,
    trimmedSubject: String,
    itemsValue: Int?,
    hoursValue: Double?,
    detail: TosDetailItem,
    onSaved: () -> Unit,
    context: Context,
    isSaving: MutableState<Boolean>,
    assessmentType: MutableState<String?>,
    semester: MutableState<String>,
    schoolYear: MutableState<String>,
) {
    isSaving.value = true
    try {
        val api = AdminApiClient.getAdminApiService()
        // Callers must supply non-null assessmentType, itemsValue and hoursValue. A blank semester
        // or school year is sent as null, and status keeps the detail's current value.
        val response = api.updateTos(
            tosId = tosId,
            request = TosUpdateRequest(
                title = trimmedTitle,
                subject_code = trimmedSubject,
                assessment_type = assessmentType.value!!,
                semester = semester.value.trim().ifEmpty { null },
                school_year = schoolYear.value.trim().ifEmpty { null },
                total_items = itemsValue!!,
                total_hours = hoursValue!!,
                status = detail.status,
            )
        )
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            // The notice toast appears only when tosStatusResetNotice returns non-null text for
            // the reset flag.
            tosStatusResetNotice(body.status_reset_to_draft)?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
            onSaved()
        } else {
            // A missing or blank server message falls back to text with the HTTP code, for example
            // "Could not save details (500)."
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not save details (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Any exception is caught here, including a failed non-null assertion, and shown as a
        // toast instead of propagating.
        val errorMsg = e.message?.takeIf { it.isNotBlank() } ?: "Could not save details."
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
    } finally {
        isSaving.value = false
    }
}
