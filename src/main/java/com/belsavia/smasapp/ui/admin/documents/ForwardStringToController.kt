/*
 * Callback that stores each received message in the controller's actionError, replacing the
 * earlier one.
 */
package com.belsavia.smasapp.ui.admin.documents

class ForwardStringToController(
    private val controller: DocumentsController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        controller.actionError = it
    }
}
