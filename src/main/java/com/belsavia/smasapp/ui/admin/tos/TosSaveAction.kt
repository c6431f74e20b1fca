/*
 * Builds an update request from the edited form values, sends it for one TOS and shows the result
 * in a toast. On success it closes the editor, may warn that the status went back to draft, and
 * reloads the list through loadTosList. The request fields are copied one for one from the form
 * values.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import app.dto.TosSummaryItem
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminRetrofitClient

/** Saves the edited TOS, then reloads the list on success. */
internal suspend fun tosSaveAction(
    editingTos: TosSummaryItem,
    values: TosFormValues,
    context: Context,
    setSaving: (Boolean) -> Unit,
    setEditingTos: (TosSummaryItem?) -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    setListLoading: (Boolean) -> Unit,
    setListError: (String?) -> Unit,
    setList: (List<TosSummaryItem>) -> Unit,
    setHasLoadedOnce: (Boolean) -> Unit
) {
    // Paired with setSaving(false) in finally, so the saving state is cleared whatever the
    // outcome.
    setSaving(true)
    try {
        val response = AdminRetrofitClient.instance.updateTos(
            tosId = editingTos.tos_id,
            request = TosUpdateRequest(
                title = values.title,
                subject_code = values.subjectCode,
                assessment_type = values.assessmentType,
                semester = values.semester,
                school_year = values.schoolYear,
                total_items = values.totalItems,
                total_hours = values.totalHours,
                status = values.status
            )
        )
        val body = response.body()
        // Both the HTTP status and the body's success flag must hold, which also smart-casts body
        // to non-null inside.
        if (response.isSuccessful && body?.success == true) {
            setEditingTos(null)
            // A non-null notice replaces the default message and switches the toast to the long
            // duration.
            val resetNotice = tosStatusResetNotice(body.status_reset_to_draft)
            Toast.makeText(
                context,
                resetNotice ?: "TOS updated successfully.",
                if (resetNotice != null) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).show()
            loadTosList(onLoadingChanged, setListLoading, setListError, setList, setHasLoadedOnce)
        } else {
            // A missing or blank server message falls back to one with the code, e.g. a 500 shows
            // "Could not update TOS (500)."
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not update TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Exceptions, such as network failures, are caught and shown, and the list is not
        // reloaded.
        Toast.makeText(
            context,
            e.message?.takeIf { it.isNotBlank() } ?: "Could not update TOS.",
            Toast.LENGTH_LONG
        ).show()
    } finally {
        setSaving(false)
    }
}
