/*
 * A one-argument callable that hands the given message to the controller as its action error.
 */
package com.belsavia.smasapp.ui.admin.documents

class SetControllerValueAction(
    private val controller: DocumentsController,
) : (String) -> Unit {
    override fun invoke(message: String) {
        controller.setActionError(message)
    }
}
