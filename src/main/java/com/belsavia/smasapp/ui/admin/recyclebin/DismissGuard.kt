/*
 * Wraps onDismiss so it runs only when isWorking, fixed at construction, is false.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

internal class DismissGuard(
    private val isWorking: Boolean,
    private val onDismiss: () -> Unit
) : (() -> Unit) {
    public override fun invoke() {
        if (!isWorking) onDismiss()
    }
}
