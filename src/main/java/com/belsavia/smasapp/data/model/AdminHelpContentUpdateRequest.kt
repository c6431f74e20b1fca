/*
 * Carries the FAQ and guide items for admin help, each defaulting to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminHelpContentUpdateRequest(
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList()
)
