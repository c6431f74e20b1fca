/*
 * Bundles the quiz list items for one class, keyed by a nullable class id and carrying a title and
 * subtitle.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

data class AssessmentClassGroup(
    val classId: String?,
    val title: String,
    val subtitle: String,
    val quizzes: List<AdminQuizListItem>
)
