/*
 * Deletes a TOS through the admin API while marking the deletion as in progress, then shows the
 * result in a toast. The confirm dialog closes and onDeleted runs only when the server reports
 * success.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

// Moves the TOS to the recycle bin and reports the outcome in a toast.
internal suspend fun deleteTosCoroutine(
    tosId: Int,
    context: Context,
    onDeleted: () -> Unit,
    isDeleting: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>
) {
    isDeleting.value = true
    try {
        val resp = AdminApiClient.adminApiService.deleteTos(tosId)
        // Success needs both an HTTP 2xx status and a body whose success flag is true. A null body
        // counts as a failure.
        if (resp.isSuccessful && resp.body()?.success == true) {
            showDeleteConfirm.value = false
            Toast.makeText(
                context,
                "TOS moved to the Recycle Bin.",
                Toast.LENGTH_LONG
            ).show()
            onDeleted()
        } else {
            Toast.makeText(
                context,
                resp.body()?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not delete TOS (${resp.code()}).",
                Toast.LENGTH_LONG
            ).show()
        }
    } catch (e: Exception) {
        Toast.makeText(
            context,
            e.message?.takeIf { it.isNotBlank() } ?: "Could not delete TOS.",
            Toast.LENGTH_LONG
        ).show()
    } finally {
        // This runs on success, failure, exception and cancellation alike, so the busy flag is
        // cleared on every path.
        isDeleting.value = false
    }
}
