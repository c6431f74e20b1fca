/*
 * Wraps ReviewSheet in a composable lambda and passes every argument through unchanged, so the
 * sheet can be given where a no-argument composable is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

fun SummaryCardContent2(
    title: String,
    summary: String,
    issueCount: Int,
    isSaving: Boolean,
    onClose: () -> Unit,
    onIssues: () -> Unit,
    onSave: () -> Unit
): @Composable () -> Unit = {
    ReviewSheet(
        title = title,
        summary = summary,
        issueCount = issueCount,
        isSaving = isSaving,
        onClose = onClose,
        onIssues = onIssues,
        onSave = onSave
    )
}
