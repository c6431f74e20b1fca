/*
 * Sends a draft TOS built from the form values to the admin API. On success it closes the create
 * dialog, reloads the list and points both the detail and wizard ids at the new TOS. Any failure
 * shows a toast instead, and isSaving stays true for the whole call.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import app.dto.TosCreateRequest
import app.dto.TosSummaryItem
import com.belsavia.smasapp.network.AdminRetrofitClient

/** Creates a new draft TOS, reloads the list and opens the created TOS. */
suspend fun submitNewTos(
    values: TosFormValues,
    context: Context,
    isSaving: MutableState<Boolean>,
    showCreateDialog: MutableState<Boolean>,
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
    detailTosId: MutableState<Int?>,
    wizardTosId: MutableState<Int?>,
) {
    // The finally block clears this on every exit, including the early return.
    isSaving.value = true
    try {
        val api = AdminRetrofitClient.getInstance()
        val response = api.createTos(
            TosCreateRequest(
                title = values.title,
                subject_code = values.subjectCode,
                assessment_type = values.assessmentType,
                semester = values.semester,
                school_year = values.schoolYear,
                total_items = values.totalItems,
                total_hours = values.totalHours,
                status = "draft",
            )
        )
        val body = response.body()
        // For example, HTTP 200 with success true but a null tos_id still counts as failure and
        // leaves the dialog open.
        if (!response.isSuccessful || body == null || !body.success || body.tos_id == null) {
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not create TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            return
        }

        showCreateDialog.value = false
        Toast.makeText(context, "TOS created successfully.", Toast.LENGTH_SHORT).show()
        // This runs in the same coroutine before the ids are set, so the new TOS opens only after
        // the reload step.
        loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
        detailTosId.value = body.tos_id
        wizardTosId.value = body.tos_id
    } catch (e: Exception) {
        // Exceptions from the reload land here too, after the dialog has already been closed.
        Toast.makeText(context, e.message?.takeIf { it.isNotBlank() } ?: "Could not create TOS.", Toast.LENGTH_LONG).show()
    } finally {
        isSaving.value = false
    }
}
