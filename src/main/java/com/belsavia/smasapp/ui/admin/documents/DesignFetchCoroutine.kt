/*
 * Suspending callable that asks the controller's API service to delete the shared design with
 * designId.
 */
package com.belsavia.smasapp.ui.admin.documents

class DesignFetchCoroutine(
    private val controller: DocumentsController,
    private val designId: String
) {
    suspend operator fun invoke() = controller.apiService.deleteSharedDesign(designId)
}
