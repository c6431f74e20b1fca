/*
 * Pairs a required action string with an optional expected_status that defaults to null.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionModerationActionRequest(
    val action: String,
    val expected_status: String? = null
)
