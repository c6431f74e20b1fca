package com.belsavia.smasapp.data.model

/**
 * Quiz is nullable, so a response with success false or no quiz still parses; check both before
 * use.
 */
data class AdminQuizDetailResponse(
    val success: Boolean,
    val quiz: AdminQuizDetailItem? = null,
    val message: String? = null
)
