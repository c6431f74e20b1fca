package com.belsavia.smasapp.ui.admin.documents

/** Calls [DocumentsController.refreshMembership] with `false` from a coroutine. */
internal class HideLoadingCoroutine(
    private val controller: DocumentsController,
) {
    /**
     * Runs on the coroutine that did the work, so the `false` follows the awaited call.
     */
    suspend operator fun invoke() = controller.refreshMembership(false)
}
