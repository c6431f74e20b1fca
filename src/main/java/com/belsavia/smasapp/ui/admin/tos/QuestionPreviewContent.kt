/*
 * Composable slot that forwards an import preview, the chosen action for each question, the
 * skipped set and the enabled and changed-since-check flags unchanged to ReviewSummary, so callers
 * can pass the review UI as a no-argument composable.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosImportPreviewResponse

private class QuestionPreviewContent(
    private val preview: TosImportPreviewResponse,
    private val choices: Map<Int, TosImportChoice>,
    private val skipped: Set<Int>,
    private val enabled: Boolean,
    private val changedSinceCheck: Boolean,
    private val onChoice: (Int, TosImportChoice) -> Unit,
    private val onToggleSkip: (Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The choice and skip callbacks pass straight through, and choices and skipped are fixed
        // at construction, so all updates stay with the caller.
        ReviewSummary(
            preview = preview,
            choices = choices,
            skipped = skipped,
            enabled = enabled,
            changedSinceCheck = changedSinceCheck,
            onChoice = onChoice,
            onToggleSkip = onToggleSkip
        )
    }
}
