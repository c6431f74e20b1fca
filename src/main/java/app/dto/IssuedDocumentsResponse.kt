/*
 * Wraps issued document items and a has_more flag; both may be null, unlike success.
 */
package app.dto

data class IssuedDocumentsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val items: List<IssuedDocumentItem>? = null,
    val has_more: Boolean? = null
)
