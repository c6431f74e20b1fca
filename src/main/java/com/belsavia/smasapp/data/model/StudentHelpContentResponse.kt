/*
 * Help content reply; FAQ and guide lists default to empty, so callers can iterate without null
 * checks.
 */
package com.belsavia.smasapp.data.model

data class StudentHelpContentResponse(
    val success: Boolean,
    val message: String? = null,
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList(),
    val instructor_username: String? = null,
    val instructor_name: String? = null,
)
