/*
 * Passes a dialog's title, subtitle and indexed question list straight through to MappingSection.
 * It also passes the topic options and the selected cell's topic and cognitive level.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.QuizEditorTopicOption
import app.dto.TosExamQuestion
import kotlin.collections.IndexedValue

@Composable
private fun QuestionListDialogContent(
    title: String,
    subtitle: String,
    questions: List<IndexedValue<TosExamQuestion>>,
    topicOptions: List<QuizEditorTopicOption>,
    cellTopicId: Int?,
    cellCognitiveLevel: String?,
    onEditQuestion: (TosExamQuestion) -> Unit,
    onDismiss: () -> Unit
) {
    // Questions stay paired with their indices, and cellTopicId and cellCognitiveLevel may be
    // null.
    MappingSection(
        title = title,
        subtitle = subtitle,
        questions = questions,
        topicOptions = topicOptions,
        cellTopicId = cellTopicId,
        cellCognitiveLevel = cellCognitiveLevel,
        onEditQuestion = onEditQuestion,
        onDismiss = onDismiss
    )
}
