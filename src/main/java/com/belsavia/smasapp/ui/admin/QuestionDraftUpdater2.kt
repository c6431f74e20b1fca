package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

/**
 * Applies the chosen topic option to the question at [index] and clears the validation error.
 * A blank course outcome is filled from the option when it has one.
 */
class QuestionDraftUpdater2(
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val index: Int,
    private val question: QuizDraftQuestion,
    private val validationError: MutableState<String?>
) : Function1<OptionItem?, Unit> {
    override fun invoke(option: OptionItem?) {
        // The list entry is replaced rather than edited, so observers of the list see the change.
        draftQuestions[index] = if (option == null) {
            // Clearing the topic leaves the course outcome unchanged.
            question.copy(
                topicId = null
            )
        } else {
            question.copy(
                topicId = option.topicId,
                courseOutcome = run {
                    val currentCourseOutcome = question.courseOutcome
                    val suggestedCourseOutcome = option.courseOutcome
                    // An existing non-blank outcome is kept; the suggestion fills only a blank
                    // one, and a null suggestion never overwrites.
                    if (!currentCourseOutcome.isBlank() || suggestedCourseOutcome == null) {
                        currentCourseOutcome
                    } else {
                        suggestedCourseOutcome
                    }
                }
            )
        }
        // Any choice, including none, clears the shown validation error.
        validationError.value = null
    }
}
