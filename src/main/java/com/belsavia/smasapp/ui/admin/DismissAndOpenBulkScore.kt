/*
 * Chains two callbacks, so the dismiss callback always runs before the bulk-score opener on each
 * call.
 */
package com.belsavia.smasapp.ui.admin

private class DismissAndOpenBulkScore(
    private val onDismiss: () -> Unit,
    private val onOpenBulkScore: () -> Unit,
) : () -> Unit {
    override fun invoke() {
                            onDismiss()
                            onOpenBulkScore()
                        }
}
