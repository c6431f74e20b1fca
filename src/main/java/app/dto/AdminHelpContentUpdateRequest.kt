/*
 * Carries FAQ and guide item lists, each defaulting to empty when omitted.
 */
package app.dto

data class AdminHelpContentUpdateRequest(
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList()
)
