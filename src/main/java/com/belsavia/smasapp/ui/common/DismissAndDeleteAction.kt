/*
 * Chains dismissal and deletion into one no-argument callback.
 */
package com.belsavia.smasapp.ui.common

/** Runs [onDismiss], then [onDelete]. */
private class DismissAndDeleteAction(
    private val onDismiss: () -> Unit,
    private val onDelete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If onDismiss throws, onDelete never runs.
        onDismiss(); onDelete()
    }
}
