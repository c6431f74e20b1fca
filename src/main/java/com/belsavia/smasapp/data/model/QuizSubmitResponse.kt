/*
 * Quiz submission result whose four fields are all nullable, defaulting to null.
 */
package com.belsavia.smasapp.data.model

data class QuizSubmitResponse(
    val success: Boolean? = null,
    val message: String? = null,
    val score: String? = null,
    val total: String? = null
)
