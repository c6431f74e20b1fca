/*
 * Dismisses only when not deleting; the flag is fixed when the object is built and is not read
 * live.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class DismissIfNotDeleting(
    private val isDeleting: Boolean,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isDeleting) {
            onDismiss()
        }
    }
}
