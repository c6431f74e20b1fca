/*
 * Sends a transmutation table and acts on the reply. A successful preview stores the request with
 * its preview in pending. A successful save shows a toast and replaces rows with the returned
 * table. Failures and exceptions show an error toast. The saving flag is cleared after every path.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.GradingPreview
import app.dto.TransmutationTableSaveRequest

private suspend fun saveClassCoroutine(
    request: TransmutationTableSaveRequest,
    context: Context,
    pending: MutableState<Pair<TransmutationTableSaveRequest, GradingPreview>?>,
    rows: SnapshotStateList<RawRow>,
    saving: MutableState<Boolean>
) {
    try {
        val response = AdminApiClient.adminApiService.updateTransmutationTable(request)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            if (request.preview) {
                // A successful reply without a preview still sets pending, using an empty
                // GradingPreview.
                pending.value = request to (body.preview ?: GradingPreview())
            } else {
                Toast.makeText(
                    context,
                    body.message ?: "Transmutation table saved.",
                    Toast.LENGTH_SHORT
                ).show()
                setRows(rows, body.transmutation_table)
            }
        } else {
            // The error text is chosen in this order: the parsed error body, then the body
            // message, then the status code, e.g. Couldn't save (500).
            val message = extractErrorMessage(response.errorBody()?.string())
                ?: body?.message
                ?: "Couldn't save (${response.code()})."
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    } catch (error: Exception) {
        Toast.makeText(
            context,
            error.localizedMessage ?: "A live server connection is required.",
            Toast.LENGTH_LONG
        ).show()
    }
    saving.value = false
}
