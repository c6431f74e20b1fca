package com.belsavia.smasapp.ui.admin.documents

/** A `() -> Unit` that calls [DocumentsController.refreshMembership] with `true`. */
internal class ShowLoadingAction(
    private val controller: DocumentsController,
) : () -> Unit {
    /**
     * Turns the loading state on; it is turned off by [HideLoadingCoroutine].
     */
    override fun invoke() {
        controller.refreshMembership(true)
    }
}
