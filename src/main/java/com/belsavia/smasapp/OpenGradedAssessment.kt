/*
 * Adapts a graded assessment into a click action that opens its quiz.
 */
package com.belsavia.smasapp

class OpenGradedAssessment(
    private val onOpenAssessment: (Quiz) -> Unit,
    private val graded: StudentGradedAssessment,
) : () -> Unit {
    override fun invoke() {
        onOpenAssessment(graded.quiz)
    }
}
