/*
 * Restores one Recycle Bin item through the admin API and sets a notice, marking an error with
 * true and success with false. On success it passes the item's type to onRestored. It then reloads
 * the bin, and busyItemId is cleared whatever the outcome, including a network exception.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import app.dto.RecycleBinItem

internal suspend fun restoreItemRequest(
    item: RecycleBinItem,
    onRestored: (itemType: String) -> Unit,
    notice: androidx.compose.runtime.MutableState<Pair<String, Boolean>?>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    items: androidx.compose.runtime.MutableState<List<RecycleBinItem>>,
    totalBytes: androidx.compose.runtime.MutableState<Long>,
    retentionDays: androidx.compose.runtime.MutableState<Int?>,
    loadError: androidx.compose.runtime.MutableState<String?>,
    filter: androidx.compose.runtime.MutableState<String>,
    busyItemId: androidx.compose.runtime.MutableState<String?>
) {
    try {
        val response = AdminApiClient.getAdminApiService().restoreRecycleBinItem(item.id)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            notice.value = (body.message ?: "Restored.") to false
            // Let the caller refresh whatever shows items of this type.
            item.item_type?.let(onRestored)
        } else {
            // runCatching keeps a failing error-body read out of the catch below; the fallback
            // carries the status code, e.g. "Could not restore it (404)."
            val raw = runCatching { response.errorBody()?.string() }.getOrNull()
            notice.value = extractErrorMessage(raw, "Could not restore it (${response.code()}).") to true
        }
        // Runs after success or server rejection alike, so the list reflects the server's current
        // contents.
        loadRecycleBin(isLoading, items, totalBytes, retentionDays, loadError, filter)
    } catch (e: Exception) {
        notice.value = "Could not reach SMAS. Nothing was changed." to true
    } finally {
        // Cleared in finally so the busy marker never outlives the request.
        busyItemId.value = null
    }
}
