/*
 * Clears the controller's current action error by setting it to null when invoked.
 */
package com.belsavia.smasapp.ui.admin.documents

internal class ClearActionErrorAction(
    private val controller: DocumentDesignsController,
) : () -> Unit {
    override fun invoke() {
        controller.actionError = null
    }
}
