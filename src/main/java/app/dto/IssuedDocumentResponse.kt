/*
 * Holds a success flag, an optional message and an optional item; success defaults to false.
 */
package app.dto

data class IssuedDocumentResponse(
    val success: Boolean = false,
    val message: String? = null,
    val item: IssuedDocumentItem? = null,
)
