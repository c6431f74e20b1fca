/*
 * Chains dismissal and a second action into one no-argument callback.
 */
package com.belsavia.smasapp.ui.common

/** Runs [onDismiss], then [onOtherAction]. */
private class DismissAndOtherAction(
    private val onDismiss: () -> Unit,
    private val onOtherAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If onDismiss throws, onOtherAction never runs.
        onDismiss(); onOtherAction()
    }
}
