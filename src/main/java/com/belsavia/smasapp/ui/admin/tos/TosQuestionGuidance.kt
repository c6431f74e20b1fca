/*
 * Data class bundling the quiz, topic, cognitive level, optional course outcome and question
 * counts used for question generation.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosQuestionGuidance(
    val tosId: Int,
    val quizId: Int,
    val tosTopicId: Int,
    val topicName: String,
    val cognitiveLevel: String,
    val courseOutcome: String?,
    val requiredCount: Int,
    val mappedCount: Int,
    val remainingCount: Int,
)
