/*
 * Deletes one TOS through the admin API while a deleting flag is held, and reports the result by
 * toast. Only a successful response with a success body closes the confirm dialog and calls
 * onDeleted.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminRetrofitClient

internal suspend fun tosDetailDelete(
    tosId: Int,
    context: Context,
    onDeleted: () -> Unit,
    isDeleting: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>,
) {
    setDeleting(isDeleting, true)
    try {
        val api = AdminRetrofitClient.getInstance()
        val response = api.deleteTos(tosId)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            setShowDeleteConfirm(showDeleteConfirm, false)
            Toast.makeText(context, "TOS deleted.", Toast.LENGTH_SHORT).show()
            onDeleted()
        } else {
            // A missing or blank server message falls back to text with the HTTP code, e.g. "Could
            // not delete TOS (500).".
            val msg = body?.message?.ifBlank { null } ?: "Could not delete TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(
            context,
            e.message?.ifBlank { null } ?: "Could not delete TOS.",
            Toast.LENGTH_LONG,
        ).show()
    } finally {
        // Clears the flag after success, error or a thrown exception alike.
        setDeleting(isDeleting, false)
    }
}
