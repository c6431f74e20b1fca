/*
 * Result of linking a quiz; ids and error_code stay null and warnings empty unless supplied.
 */
package app.dto

data class TosLinkQuizResponse(
    val success: Boolean,
    val message: String? = null,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val warnings: List<String> = emptyList(),
    val error_code: String? = null
)
