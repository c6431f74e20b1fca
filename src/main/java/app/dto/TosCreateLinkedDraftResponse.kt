/*
 * Response with a success flag, optional error details and ids; created and reused both default to
 * false.
 */
package app.dto

data class TosCreateLinkedDraftResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val tos_id: Int? = null,
    val quiz_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val created: Boolean = false,
    val reused: Boolean = false
)
