/*
 * Pairs a success flag with thread messages, which default to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminMessageThreadResponse(
    val success: Boolean,
    val messages: List<AdminMessageThreadItem> = emptyList(),
    val message: String? = null
)
