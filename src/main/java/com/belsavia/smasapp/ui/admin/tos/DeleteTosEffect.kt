/*
 * Deletes one TOS through the admin API and reports the outcome with a Toast. On success it clears
 * deletingTos and reloads the list through the caller's loading, error and list states.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun deleteTos(
    seed: TosSummaryItem,
    context: Context,
    isDeleting: MutableState<Boolean>,
    deletingTos: MutableState<TosSummaryItem?>,
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
) {
    isDeleting.value = true
    try {
        val response = AdminApiClient.adminApiService.deleteTos(seed.tos_id)
        val body = response.body()
        // Success needs a 2xx response, a non-null body and body.success. A 2xx response whose
        // body has success false takes the error Toast.
        if (response.isSuccessful && body != null && body.success) {
            deletingTos.value = null
            Toast.makeText(context, "TOS moved to the Recycle Bin.", Toast.LENGTH_LONG).show()
            loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
        } else {
            // A missing or blank server message falls back to a text carrying the HTTP status
            // code.
            Toast.makeText(context, body?.message?.takeIf { it.isNotBlank() } ?: "Could not delete TOS (${response.code()}).", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, e.message?.takeIf { it.isNotBlank() } ?: "Could not delete TOS.", Toast.LENGTH_LONG).show()
    } finally {
        // finally resets isDeleting on every path, including thrown exceptions.
        isDeleting.value = false
    }
}
