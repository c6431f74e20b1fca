/*
 * Holds the admin help content reply with a success flag, FAQ and guide lists, and an optional
 * message; both lists default to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminHelpContentResponse(
    val success: Boolean,
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList(),
    val message: String? = null
)
