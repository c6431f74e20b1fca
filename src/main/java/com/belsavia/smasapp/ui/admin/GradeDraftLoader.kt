/*
 * Fills the grading form for the selected submission. The loaded flag is set false first and true
 * again on every exit path. With no submission, score and feedback are blanked. Otherwise the
 * saved draft is fetched and its values are used, falling back to the originals.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Fills the grading form with the saved draft for the selected submission,
 * falling back to the original score and feedback.
 */
private suspend fun GradeDraftLoader(
    selectedRow: AdminTaskSubmissionRow?,
    originalScoreText: String,
    originalFeedback: String,
    isDraftLoaded: MutableState<Boolean>,
    scoreText: MutableState<String>,
    feedbackText: MutableState<String>,
    onGetGradeDraft: suspend (String, String, String) -> AdminGradeDraftData?,
    ownerAdminUsername: String,
    task: AdminClassTaskItem,
) {
    val submission = selectedRow?.submission
    isDraftLoaded.value = false
    if (submission == null) {
        scoreText.value = ""
        feedbackText.value = ""
        isDraftLoaded.value = true
        return
    }
    // Any exception becomes null here, so a failed fetch falls back to the original score and
    // feedback.
    val draft = runCatching {
        onGetGradeDraft(ownerAdminUsername, task.taskId, submission.submissionId)
    }.getOrNull()
    scoreText.value = draft?.scoreText ?: originalScoreText
    feedbackText.value = draft?.feedback ?: originalFeedback
    isDraftLoaded.value = true
}
