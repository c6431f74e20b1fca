/*
 * Forwards each message to the status dialog as a failure, with no dismiss callback.
 */
package com.belsavia.smasapp

class AdminActionStatusMessageHandler(
    private val showAdminActionStatusDialog: (message: String, success: Boolean, onDismiss: (() -> Unit)?) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        showAdminActionStatusDialog(message, false, null)
    }
}
