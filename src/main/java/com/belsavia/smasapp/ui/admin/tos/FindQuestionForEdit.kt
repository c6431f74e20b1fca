/*
 * Builds a click callback that looks up the selected question and passes an editor target for it,
 * or null when no question matches, to the caller's edit handler. The selected index is read each
 * time the callback runs, not when it is built, so the callback always uses the current selection.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.QuizEditorTopicOption

/**
 * Finds the question at [selectedIndex] among [questions] and passes an editor target for it
 * (or null when there is none) to [onEditQuestion].
 */
@Composable
private fun FindQuestionForEdit(
    questions: List<IndexedValue<AdminQuizQuestionItem>>,
    onEditQuestion: (QuizEditorQuestionTarget?) -> Unit,
    selectedIndex: State<Int?>,
    topicOptions: List<QuizEditorTopicOption>,
    cellTopicId: Int?,
    cellCognitiveLevel: String?,
): () -> Unit =
    {
        val item = questions.firstOrNull { it.index == selectedIndex.value }
        val target =
            item?.let {
                // A cell with no topic falls back to the first topic option. For example, a null
                // cellTopicId with options 7 and 9 suggests 7. A blank cognitive level becomes
                // null.
                QuizEditorQuestionTarget(
                    questionUuid = it.value.question_uuid,
                    questionIndex = it.index,
                    topicOptions = topicOptions,
                    suggestedTopicId = cellTopicId ?: topicOptions.firstOrNull()?.topicId,
                    suggestedCognitiveLevel = cellCognitiveLevel?.takeIf { t -> t.isNotBlank() },
                )
            }
        onEditQuestion(target)
    }
