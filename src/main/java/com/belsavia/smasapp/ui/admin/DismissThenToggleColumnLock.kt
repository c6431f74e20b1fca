/*
 * Dismisses the menu first, then toggles the column lock, as one callback.
 */
package com.belsavia.smasapp.ui.admin

internal class DismissThenToggleColumnLock(
    private val onDismiss: () -> Unit,
    private val onToggleColumnLock: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onToggleColumnLock()
    }
}
