/*
 * Fetches the document designs and stores them as the controller's payload. It keeps loading true
 * while the request runs and records a message in loadError if the fetch fails or throws.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse

suspend fun DocumentsController.loadDesignsSuspend() {
    loading = true
    try {
        val response = apiService.listDesigns()
        val body: DocumentDesignsResponse? = response.b
        // The payload is replaced only when all four checks pass. Otherwise the earlier payload is
        // left as it was and only loadError changes.
        if (response.a.d() && body != null && body.isSuccess && body.document_designs != null) {
            payload = body.document_designs
            loadError = null
        } else {
            loadError = ErrorMessageExtractor.extractErrorMessage(
                response,
                fallback = "Couldn't load your document designs.",
            )
        }
    } catch (_: Exception) {
        loadError = "Couldn't load your document designs. Check your connection and try again."
    } finally {
        loading = false
    }
}
