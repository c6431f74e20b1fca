package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse

/** A `(DocumentDesignsResponse) -> Unit` that passes the response's design id to [onSuccess]. */
internal class OnSuccessWrapper(
    private val onSuccess: (String) -> Unit,
) : (DocumentDesignsResponse) -> Unit {
    /**
     * Drops everything in the response except its design id.
     */
    override fun invoke(response: DocumentDesignsResponse) {
        onSuccess(response.designId)
    }
}
