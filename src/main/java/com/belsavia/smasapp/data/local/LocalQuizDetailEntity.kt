/*
 * Stores one quiz's details locally, keeping its questions as a JSON string that defaults to an
 * empty array.
 */
package com.belsavia.smasapp.data.local

data class LocalQuizDetailEntity(
    val id: Long = 0,
    val quizId: Int,
    val title: String,
    val duration: String = "",
    val quizType: String = "",
    val subjectCode: String? = null,
    val classId: String? = null,
    val quizInstruction: String? = null,
    val courseRestriction: String? = null,
    val isVisible: Boolean = true,
    val isRandom: Boolean = false,
    val resultsReleased: Boolean = false,
    val questionsJson: String = "[]",
    val syncUuid: String = "",
    val version: Int = 1,
    val sourceNodeId: String = "",
    val deletedAt: String? = null,
    val updatedAt: String? = null
)
