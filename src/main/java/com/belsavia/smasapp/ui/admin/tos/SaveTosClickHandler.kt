/*
 * Saves the TOS edit form through the admin API and then reloads the list so the screen reflects
 * the server. Each submit launches one coroutine. The coroutine sets isSaving, sends an update
 * request built from the form values and reports the outcome with a Toast. On success it also
 * closes the editor and calls loadTosList with the shared loading, error, list and loaded-once
 * states.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for saving an edited TOS; it captures the item being edited as seed, so the update
 * always targets seed.tos_id whatever the form holds.
 */
private class SaveTosClickHandler(
    private val coroutineScope: CoroutineScope,
    private val seed: TosSummaryItem,
    private val context: Context,
    private val isSaving: MutableState<Boolean>,
    private val editingTos: MutableState<TosSummaryItem?>,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosSummaryItem>>,
    private val hasLoadedOnce: MutableState<Boolean>
) : (TosFormValues) -> Unit {

    override fun invoke(values: TosFormValues) {
        coroutineScope.launch {
            // isSaving stays true for the whole request, including the list reload on success, and
            // is cleared only by the finally block.
            isSaving.value = true
            try {
                val response = AdminApiClient.adminApiService.updateTos(
                    tosId = seed.tos_id,
                    request = TosUpdateRequest(
                        title = values.title,
                        subject_code = values.subjectCode,
                        class_id = values.classId,
                        assessment_type = values.assessmentType,
                        semester = values.semester,
                        school_year = values.schoolYear,
                        total_items = values.totalItems,
                        total_hours = values.totalHours,
                        status = values.status
                    )
                )
                // Success needs both an HTTP 2xx status and a body whose success flag is true; a
                // null body or a false flag falls to the else branch.
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // editingTos is cleared before the reload starts, so the editor closes
                    // whatever the reload then does.
                    editingTos.value = null
                    // A non-null notice from changedNotice replaces the default text and lengthens
                    // the Toast; e.g. a null notice gives a short "TOS updated successfully.".
                    val notice = TosErrorUtils.changedNotice(body.status_reset_to_draft)
                    Toast.makeText(
                        context,
                        notice ?: "TOS updated successfully.",
                        if (notice != null) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                    ).show()
                    loadTosList(
                        onLoadingChanged = onLoadingChanged,
                        isLoading = isLoading,
                        errorMessage = errorMessage,
                        tosList = tosList,
                        hasLoadedOnce = hasLoadedOnce
                    )
                } else {
                    // Prefers a non-blank server message, otherwise uses the HTTP reason phrase
                    // from response.message(), e.g. "Could not update TOS (Bad Request).".
                    Toast.makeText(
                        context,
                        body?.message?.takeIf { it.isNotBlank() }
                            ?: "Could not update TOS (${response.message()}).",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (error: Exception) {
                // Any exception thrown in the try block lands here, including one thrown during
                // loadTosList; a missing or blank exception message falls back to the generic
                // text.
                Toast.makeText(
                    context,
                    error.message?.takeIf { it.isNotBlank() } ?: "Could not update TOS.",
                    Toast.LENGTH_LONG
                ).show()
            } finally {
                // finally runs after success, failure and exceptions, so the saving flag is reset
                // in each of these paths.
                isSaving.value = false
            }
        }
    }
}
