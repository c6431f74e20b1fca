/*
 * Sends one delete request for the given TOS and reports the outcome in a toast. On success it
 * clears the pending-delete selection and reloads the list through loadTosList with the caller's
 * list setters; on failure the selection and list stay as they were.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import app.dto.TosSummaryItem
import com.belsavia.smasapp.network.AdminRetrofitClient

/** Deletes the TOS, then reloads the list on success. */
internal suspend fun tosDeleteAction(
    tos: TosSummaryItem,
    context: Context,
    setDeleting: (Boolean) -> Unit,
    setDeletingTos: (TosSummaryItem?) -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    setListLoading: (Boolean) -> Unit,
    setListError: (String?) -> Unit,
    setList: (List<TosSummaryItem>) -> Unit,
    setHasLoadedOnce: (Boolean) -> Unit
) {
    // The deleting flag is raised before the request and lowered in finally, so it returns to
    // false after success, server failure or an exception.
    setDeleting(true)
    try {
        val response = AdminRetrofitClient.instance.deleteTos(tos.tos_id)
        val body = response.body()
        // Success needs both a 2xx status and success == true in the body; a 2xx with a null body
        // falls to the error branch.
        if (response.isSuccessful && body?.success == true) {
            setDeletingTos(null)
            Toast.makeText(context, "TOS deleted.", Toast.LENGTH_SHORT).show()
            loadTosList(onLoadingChanged, setListLoading, setListError, setList, setHasLoadedOnce)
        } else {
            // A missing or blank server message falls back to one with the HTTP code, e.g. a 404
            // shows "Could not delete TOS (404)."
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not delete TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(
            context,
            e.message?.takeIf { it.isNotBlank() } ?: "Could not delete TOS.",
            Toast.LENGTH_LONG
        ).show()
    } finally {
        setDeleting(false)
    }
}
