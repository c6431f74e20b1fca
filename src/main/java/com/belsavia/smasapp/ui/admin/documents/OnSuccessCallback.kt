package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse

/** A `(DocumentDesignsResponse) -> Unit` that calls [DocumentsController.useStandardDesign] and then passes the response's design id to [onSuccess]. */
internal class OnSuccessCallback(
    private val controller: DocumentsController,
    private val onSuccess: (String) -> Unit,
) : (DocumentDesignsResponse) -> Unit {
    /**
     * The controller call comes first, so its state is already updated when [onSuccess] gets the
     * new design id.
     */
    override fun invoke(response: DocumentDesignsResponse) {
        controller.useStandardDesign()
        onSuccess(response.designId)
    }
}
