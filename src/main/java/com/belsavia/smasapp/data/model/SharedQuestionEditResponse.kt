/*
 * Holds the result of editing a shared question; only success is required, and every other field
 * defaults to null.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionEditResponse(
    val success: Boolean,
    val message: String? = null,
    val changed: Boolean? = null,
    val question: SharedQuestionDetail? = null,
    val current_version: Int? = null,
    val current_status: String? = null,
    val errors: List<String>? = null
)
