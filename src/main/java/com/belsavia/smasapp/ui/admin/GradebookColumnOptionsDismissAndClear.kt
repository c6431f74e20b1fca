/*
 * Dismisses the column options modal, then runs the clear-column callback, in that order.
 */
package com.belsavia.smasapp.ui.admin

internal class GradebookColumnOptionsDismissAndClear(
    private val onDismiss: () -> Unit,
    private val onClearColumn: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onClearColumn()
    }
}
