/*
 * Student help content: FAQ and guide lists default to empty, instructor fields to null.
 */
package app.dto

data class StudentHelpContentResponse(
    val success: Boolean,
    val message: String? = null,
    val faq_items: List<AdminHelpFaqItem> = emptyList(),
    val guide_items: List<AdminHelpGuideItem> = emptyList(),
    val instructor_username: String? = null,
    val instructor_name: String? = null
)
