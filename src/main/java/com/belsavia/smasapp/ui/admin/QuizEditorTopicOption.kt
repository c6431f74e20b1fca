/*
 * Immutable topic entry holding an id, a name and an optional course outcome.
 */
package com.belsavia.smasapp.ui.admin

data class QuizEditorTopicOption(
    val topicId: Int,
    val name: String,
    val courseOutcome: String? = null
)
