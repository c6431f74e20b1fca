/*
 * Draws a Button whose content is ExamDialogComposables.lambda14 and whose click handler is built
 * by QuestionListClick from all six arguments.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.QuizEditorTopicOption

/**
 * QuestionListClick runs during composition to produce the handler, not when the button is tapped.
 */
@Composable
private fun QuestionListContent(
    questions: List<IndexedValue<ExamQuestionDto>>,
    onEditQuestion: (IndexedValue<ExamQuestionDto>) -> Unit,
    selectedIndex: MutableState<Int?>,
    topicOptions: List<QuizEditorTopicOption>,
    cellTopicId: Int?,
    cellCognitiveLevel: String?
) = Button(
    onClick = QuestionListClick(
        questions,
        onEditQuestion,
        selectedIndex,
        topicOptions,
        cellTopicId,
        cellCognitiveLevel
    ),
    content = ExamDialogComposables.lambda14
)
