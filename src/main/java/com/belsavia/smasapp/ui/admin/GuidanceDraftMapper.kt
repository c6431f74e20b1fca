/*
 * Turns an existing quiz question into an editable draft question and tags it with the TOS
 * guidance given at construction.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import app.dto.AdminQuizQuestionItem

class GuidanceDraftMapper(
    private val guidance: TosQuestionGuidance,
) : (AdminQuizQuestionItem) -> QuizDraftQuestion {
    override fun invoke(p1: AdminQuizQuestionItem): QuizDraftQuestion {
        // Only "tf" in any letter case counts as true/false. Every other type, including a null
        // one, becomes an "mcq" draft.
        val isTf = p1.type?.lowercase() == "tf"
        // Missing points default to 1. `toInt()` truncates, so 2.5 becomes "2".
        return (
            if (isTf) {
                QuizDraftQuestion(
                    type = "tf",
                    questionText = p1.text.orEmpty(),
                    pointsText = (p1.points ?: 1.0).toInt().toString(),
                    answerText = answerTextOf(p1.answer),
                )
            } else {
                // Options go into one text value, one option per line.
                QuizDraftQuestion(
                    type = "mcq",
                    questionText = p1.text.orEmpty(),
                    pointsText = (p1.points ?: 1.0).toInt().toString(),
                    optionsText = p1.opts.joinToString("\n"),
                    answerText = answerTextOf(p1.answer),
                )
            }
        ).copy(
            tosTopicId = guidance.tosTopicId,
            cognitiveLevel = guidance.cognitiveLevel,
            courseOutcome = guidance.courseOutcome.orEmpty(),
            partialCredit = null,
        )
    }
}
