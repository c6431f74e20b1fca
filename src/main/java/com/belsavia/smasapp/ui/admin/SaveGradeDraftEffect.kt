/*
 * Debounced autosave for a grade. It needs a selected submission, a loaded draft and score or
 * feedback text that differs from the loaded values. It then waits 400 ms and sends the current
 * text with a trailing true argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.AdminTaskSubmissionRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Saves the grade as a draft shortly after the score or feedback differs from the loaded values. */
class SaveGradeDraftEffect(
    private val selectedRow: AdminTaskSubmissionRow?,
    private val originalScoreText: String,
    private val originalFeedback: String,

    private val onSaveGradeDraft: suspend (String, String, String, String, String, Boolean) -> Boolean,

    private val ownerAdminUsername: String,
    private val task: AdminClassTaskItem,
    private val isDraftLoaded: MutableState<Boolean>,
    private val scoreText: MutableState<String>,
    private val feedbackText: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val submission = selectedRow?.submission ?: return

        // Saving is skipped until the draft has loaded, so the comparison below only runs against
        // loaded values.
        if (!isDraftLoaded.value) {
            return
        }

        val scoreChanged =
            scoreText.value != originalScoreText

        val feedbackChanged =
            feedbackText.value != originalFeedback

        if (!scoreChanged && !feedbackChanged) {
            return
        }

        // If the calling coroutine is cancelled during this wait, no save is sent.
        delay(400)

        onSaveGradeDraft(
            ownerAdminUsername,
            task.task_id,
            submission.submission_id,
            scoreText.value,
            feedbackText.value,
            true
        )
    }
}
