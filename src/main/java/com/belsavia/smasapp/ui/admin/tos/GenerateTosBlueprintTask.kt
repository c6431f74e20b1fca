/*
 * Asks the admin API to generate the TOS document for one id and mirrors the outcome in Compose
 * state. Old errors and validation results are cleared first; on success the detail is fetched
 * again through fetchTos and a toast confirms it, while any failure becomes messages in
 * generateErrors.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosValidateResponse
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun generateTosBlueprintTask(
    tosId: Int,
    context: Context,
    isGenerating: MutableState<Boolean>,
    generateErrors: MutableState<List<String>>,
    validateResult: MutableState<TosValidateResponse?>,
    onDetailUpdated: (TosDetailItem) -> Unit,
) {
    isGenerating.value = true
    generateErrors.value = emptyList()
    validateResult.value = null
    try {
        val response = AdminApiClient.adminApiService.generateTosDocument(tosId)
        val result = response.body()
        if (!response.isSuccessful || result == null || !result.success) {
            // Per-item messages come first; if there are none, the body message is used, else a
            // generic text with the HTTP code, so a 500 with no body ends in "(500)."
            val errorMessages = result?.errors?.mapNotNull { it.message }
                ?.takeIf { it.isNotEmpty() }
                ?: listOf(result?.message ?: "Could not generate the TOS matrix (${response.code()}).")
            generateErrors.value = errorMessages
        } else {
            fetchTos(tosId, onDetailUpdated)
            Toast.makeText(context, "TOS blueprint generated successfully.", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        generateErrors.value = listOf(e.message?.takeIf { it.isNotBlank() } ?: "Could not generate the TOS matrix.")
    } finally {
        // Runs on every path, exceptions included, so the busy flag is reset after each attempt.
        isGenerating.value = false
    }
}
