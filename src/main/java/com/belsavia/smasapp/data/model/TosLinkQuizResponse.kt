/*
 * Reports a success flag; message, ids and error code may be null, while warnings default to an
 * empty list.
 */
package com.belsavia.smasapp.data.model

data class TosLinkQuizResponse(
    val success: Boolean,
    val message: String? = null,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val warnings: List<String> = emptyList(),
    val error_code: String? = null,
)
