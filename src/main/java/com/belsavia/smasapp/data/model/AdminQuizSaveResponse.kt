/*
 * Reply to a quiz save: a success flag, with message and quiz_id defaulting to null when not
 * supplied.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val quiz_id: Int? = null
)
