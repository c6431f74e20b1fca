/*
 * Runs the clear-all callback first, then the dismiss callback, always in that order.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterClearAllAndDismiss(
    private val onClearAll: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClearAll()
        onDismiss()
    }
}
