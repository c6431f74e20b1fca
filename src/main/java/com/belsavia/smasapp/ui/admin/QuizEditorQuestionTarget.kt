/*
 * Identifies one quiz question by a nullable uuid and an index, with optional topic and
 * cognitive-level suggestions.
 */
package com.belsavia.smasapp.ui.admin

data class QuizEditorQuestionTarget(
    val questionUuid: String?,
    val questionIndex: Int,
    val topicOptions: List<QuizEditorTopicOption> = emptyList(),
    val suggestedTopicId: Int? = null,
    val suggestedCognitiveLevel: String? = null,
)
