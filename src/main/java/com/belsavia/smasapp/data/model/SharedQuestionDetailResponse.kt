/*
 * Pairs a success flag with an optional message and question detail.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionDetailResponse(
    val success: Boolean,
    val message: String? = null,
    val question: SharedQuestionDetail? = null
)
