package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse

/** A `(DocumentDesignsResponse) -> Unit` that ignores the response and calls [onSuccess]. */
internal class OnSuccessAction(
    private val onSuccess: () -> Unit,
) : (DocumentDesignsResponse) -> Unit {
    /**
     * Used where the caller needs only the completion, not the returned data.
     */
    override fun invoke(response: DocumentDesignsResponse) = onSuccess()
}
