/*
 * Builds an editor target for the selected question when invoked, reading selectedIndex at call
 * time, and passes it, or null, to the edit callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.QuizEditorTopicOption
import com.belsavia.smasapp.ui.admin.quizEditorTargetForQuestion

class EditSelectedQuestionAction(
    private val questions: List<IndexedValue<AdminQuizQuestionItem>>,
    private val onEditQuestion: (QuizEditorQuestionTarget?) -> Unit,
    private val selectedIndex: MutableState<Int?>,
    private val topicOptions: List<QuizEditorTopicOption>,
    private val cellTopicId: Int?,
    private val cellCognitiveLevel: String?
) : () -> Unit {
    override fun invoke() {
        // Matches on the stored original index, not the position in this list; with no selection,
        // or an index absent from questions, the callback receives null.
        val selected = questions.firstOrNull {
            it.index == selectedIndex.value
        }
        onEditQuestion(
            selected?.let {
                // The cell's topic and cognitive level travel with the question's uuid and index.
                quizEditorTargetForQuestion(
                    questionUuid = it.value.question_uuid,
                    questionIndex = it.index,
                    topicOptions = topicOptions,
                    cellTopicId = cellTopicId,
                    cellCognitiveLevel = cellCognitiveLevel
                )
            }
        )
    }
}
