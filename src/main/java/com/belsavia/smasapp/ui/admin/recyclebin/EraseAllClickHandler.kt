/*
 * Click handler that empties the whole Recycle Bin. It sets the erasing flag, then launches a
 * coroutine in scope that calls emptyRecycleBin and turns the outcome into a notice. The notice
 * pairs a message with true for an error and false for success. It then reloads the bin, and
 * finally clears the erasing flag and closes the empty dialog. Each MutableState is shared with
 * the calling screen.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import app.dto.RecycleBinItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EraseAllClickHandler(
    private val scope: CoroutineScope,
    private val isErasing: androidx.compose.runtime.MutableState<Boolean>,
    private val count: Int,
    private val notice: androidx.compose.runtime.MutableState<Pair<String, Boolean>?>,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val items: androidx.compose.runtime.MutableState<List<RecycleBinItem>>,
    private val totalBytes: androidx.compose.runtime.MutableState<Long>,
    private val retentionDays: androidx.compose.runtime.MutableState<Int?>,
    private val loadError: androidx.compose.runtime.MutableState<String?>,
    private val filter: androidx.compose.runtime.MutableState<String>,
    private val showEmptyDialog: androidx.compose.runtime.MutableState<Boolean>
) : (() -> Unit) {
    public override fun invoke() {
        // Set synchronously, before the coroutine starts, so the working state shows at once.
        isErasing.value = true
        scope.launch {
            try {
                val response = AdminApiClient.getAdminApiService().emptyRecycleBin(
                    mapOf("confirm" to "DELETE", "count" to count),
                )
                val body = response.body()
                notice.value = if (response.isSuccessful && body != null && body.success) {
                    (body.message ?: "The Recycle Bin is empty.") to false
                } else {
                    // runCatching keeps a failing error-body read from reaching the catch below;
                    // the fallback names the status code.
                    val raw = runCatching { response.errorBody()?.string() }.getOrNull()
                    extractErrorMessage(raw, "Could not empty the Recycle Bin (${response.code()}).") to true
                }
                // Reloads after both success and server rejection, so the list follows the server
                // either way.
                loadRecycleBin(isLoading, items, totalBytes, retentionDays, loadError, filter)
            } catch (e: Exception) {
                notice.value = "Could not reach SMAS. Nothing was erased." to true
            } finally {
                // In finally, so the flag and dialog reset even after a network exception.
                isErasing.value = false
                showEmptyDialog.value = false
            }
        }
    }
}
