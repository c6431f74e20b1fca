/*
 * Builds a handler that deletes target for good through the admin API, sending confirm=DELETE.
 * While the call runs, isErasing is true. The reply becomes a notice pair of message and error
 * flag, and the bin is reloaded. Finally, isErasing and purgeTarget are reset whether the call
 * worked, failed or threw.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState
import app.dto.RecycleBinItem
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun StartPurgeAction(
    scope: CoroutineScope,
    isErasing: MutableState<Boolean>,
    target: RecycleBinItem,
    isLoading: MutableState<Boolean>,
    items: MutableState<List<RecycleBinItem>>,
    totalBytes: MutableState<Long>,
    retentionDays: MutableState<Int>,
    loadError: MutableState<String?>,
    filter: MutableState<RecycleBinFilter>,
    notice: MutableState<Pair<String, Boolean>?>,
    purgeTarget: MutableState<RecycleBinItem?>,
): () -> Unit = {
    isErasing.value = true
    scope.launch {
        try {
            val response = AdminApiClient.adminApiService
                .purgeRecycleBinItem(target.id, mapOf("confirm" to "DELETE"))
            val body = response.body()
            val httpOk = response.isSuccessful
            notice.value = if (httpOk && body?.success == true) {
                // A null title gives an empty name, so the notice reads "" was deleted forever.
                Pair("\"" + (target.title ?: "") + "\" was deleted forever.", false)
            } else {
                // runCatching stops a failing error-body read from replacing the status-code
                // fallback message.
                val raw = runCatching { response.errorBody()?.string() }.getOrNull()
                Pair(extractErrorMessage(raw, "Could not delete it (${response.code()})."), true)
            }
            loadRecycleBin(isLoading, items, totalBytes, retentionDays, loadError, filter)
        } catch (e: Exception) {
            // Any exception, including a network failure, lands here and skips the reload.
            notice.value = Pair("Could not reach SMAS. Nothing was erased.", true)
        } finally {
            isErasing.value = false
            purgeTarget.value = null
        }
    }
}
