package com.belsavia.smasapp.ui.admin

/**
 * What validateQuizQuestions (TosLinkResolver.kt) gives back, written from its callers: the
 * questions ready to save, the issues that block the save and the warnings that don't.
 */
data class ValidationResult(
    val questions: List<Map<String, Any?>>,
    val blockingIssues: List<QuizSaveIssue>,
    val warnings: List<QuizSaveIssue>,
)
