/*
 * Wraps a success flag, an optional message and class summary, and an announcement list that
 * defaults to empty; the class field is backquoted because class is a Kotlin keyword.
 */
package app.dto

data class ClassMessagesResponse(val success: Boolean, val message: String? = null, val `class`: StudentClassSummary? = null, val messages: List<AnnouncementItem> = emptyList())
