package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState

// Reloads the document by its number; the item is only replaced when the
// request succeeds with a body, and the loading flag is cleared either way.
suspend fun loadItemCoroutine(
    initial: IssuedDocumentItem,
    item: MutableState<IssuedDocumentItem?>,
    loading: MutableState<Boolean>
) {
    // A thrown error becomes null, so a failed load leaves the current item unchanged.
    val response = runCatching { AdminApiClient.adminApiService.getIssuedDocument(initial.report_no) }.getOrNull()
    val fresh = response?.takeIf { it.isSuccessful }?.body()?.item
    if (fresh != null) {
        item.value = fresh
    }
    // Cleared on every path, so the spinner never stays on after a failure.
    loading.value = false
}
