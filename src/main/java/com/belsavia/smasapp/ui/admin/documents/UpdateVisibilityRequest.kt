/*
 * Suspending callable that sends a visibility change for one design id to the API service and
 * returns its result.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignVisibilityRequest

internal class UpdateVisibilityRequest(
    private val controller: DocumentsController, private val designId: String, private val visibility: String
) {
    suspend operator fun invoke() = controller.apiService.setDesignVisibility(
        designId, DocumentDesignVisibilityRequest(visibility)
    )
}
