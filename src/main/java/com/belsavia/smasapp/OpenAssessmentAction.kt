/*
 * Callable that passes the graded assessment's quiz summary to the open-assessment callback.
 */
package com.belsavia.smasapp

internal class OpenAssessmentAction(
	private val onOpenAssessment: (StudentQuizSummary) -> Unit,
	private val graded: StudentGradedAssessment
) : () -> Unit {
	override fun invoke() {
		onOpenAssessment(graded.quiz)
	}
}
