package com.belsavia.smasapp.ui.admin.tos

/**
 * Short summary of one question within a revision; topic, level and uuid may all be absent.
 */
data class RevisionQuestionSummary(
    /**
     * * Stores a brief text representation of the question.
     */
    val text: String,
    /**
     * * Stores the question's type.
     */
    private val type: String,
    /**
     * * Stores the topic's id.
     */
    val topicId: Int?,
    /**
     * * Stores the determined level of the question.
     */
    val level: String?,
    /**
     * * Stores the question's unique identifier.
     */
    val uuid: String?,
)
