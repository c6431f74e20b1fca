/*
 * A no-argument callable that clears the controller's action error by passing null.
 */
package com.belsavia.smasapp.ui.admin.documents

class ResetControllerAction(
    private val controller: DocumentsController,
) : () -> Unit {
    override fun invoke() {
        controller.setActionError(null)
    }
}
