/*
 * Result of preparing quiz questions for saving: question maps, issues listed as blocking, and
 * warnings that default to empty.
 */
package com.belsavia.smasapp.ui.admin

internal data class QuizQuestionSavePreparation(
    val questions: List<Map<String, Any?>>,
    val blockingIssues: List<QuizSaveIssue>,
    val warnings: List<QuizSaveIssue> = emptyList(),
)
