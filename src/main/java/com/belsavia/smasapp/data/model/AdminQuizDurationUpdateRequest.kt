/*
 * Carries a quiz's new duration, held as a string, for an update request.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizDurationUpdateRequest(
    val duration: String
)
