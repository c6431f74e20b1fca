/*
 * Dismisses the column options modal, then runs the callback that opens bulk score entry.
 */
package com.belsavia.smasapp.ui.admin

internal class GradebookColumnOptionsDismissAndOpenBulkScore(
    private val onDismiss: () -> Unit,
    private val onOpenBulkScore: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onOpenBulkScore()
    }
}
