/*
 * Forwards a quiz to the open handler unless its id has the "gradebook:" prefix.
 */
package com.belsavia.smasapp

internal class OpenAssessmentFilter(
    private val onOpenAssessment: (Quiz) -> Unit,

) : (Quiz) -> Unit {
    override operator fun invoke(quiz: Quiz) {
        if (!quiz.id.startsWith("gradebook:")) {
            onOpenAssessment(quiz)
        }
    }
}
