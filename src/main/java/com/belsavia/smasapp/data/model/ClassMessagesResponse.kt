/*
 * Reply with a class summary and its messages; the messages default to an empty list.
 */
package com.belsavia.smasapp.data.model

data class ClassMessagesResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val messages: List<AnnouncementItem> = emptyList()
)
