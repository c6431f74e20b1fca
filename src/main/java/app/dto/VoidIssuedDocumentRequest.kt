/*
 * Carries a required reason string and an optional replaced_by value that defaults to null.
 */
package app.dto

data class VoidIssuedDocumentRequest(
    val reason: String,
    val replaced_by: String? = null,
)
