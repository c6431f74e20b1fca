/*
 * Carries a success flag, lists of FAQ and guide items that default to empty, and an optional
 * message.
 */
package app.dto

data class AdminHelpContentResponse(
    val success: Boolean,
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList(),
    val message: String? = null,
)
