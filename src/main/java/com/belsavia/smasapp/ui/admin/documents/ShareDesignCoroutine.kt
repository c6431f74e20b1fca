package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse
import app.dto.SharedDesignCopyRequest

/** Copies the shared design [sharedId] through the API, with an empty report-type list. */
internal class ShareDesignCoroutine(
    private val controller: DocumentsController,
    private val sharedId: String,
) {
    /**
     * The copy starts with no report types, so the new design has none until they are saved
     * separately.
     */
    suspend operator fun invoke(): DocumentDesignsResponse =
        controller.apiService.copySharedDesign(
            sharedId,
            SharedDesignCopyRequest(emptyList()),
        )
}
