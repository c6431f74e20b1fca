/*
 * Zero-argument callback that starts a quiz submission marked as countdown-expired, passing the
 * answers and remaining seconds as they are at the moment it is invoked.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

private class SubmitAttemptAction(
	private val answers: SnapshotStateMap<Int, Any>,
	private val timeRemainingSeconds: MutableState<Int>,
	private val submitQuizAttempt: (
		Map<Int, Any>,
		Int,
		(Boolean) -> Unit,
	) -> Unit,
	private val hasTriggeredSubmission: MutableState<Boolean>,
	private val isSubmitting: MutableState<Boolean>,
	private val showSubmissionAnimation: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		// toMap copies the answers, so later edits to the state map do not change what is
		// submitted. countdownExpired is always true here.
		beginQuizSubmission(
			onSubmitQuizAttempt = submitQuizAttempt,
			hasTriggeredSubmission = hasTriggeredSubmission,
			isSubmitting = isSubmitting,
			showSubmissionAnimation = showSubmissionAnimation,
			answersSnapshot = answers.toMap(),
			timeRemainingSecondsSnapshot = timeRemainingSeconds.value,
			countdownExpired = true,
		)
	}
}
