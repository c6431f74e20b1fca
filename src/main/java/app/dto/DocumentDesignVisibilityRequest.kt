/*
 * Carries a single required visibility string for a document design, with no default.
 */
package app.dto

data class DocumentDesignVisibilityRequest(
    val visibility: String
)
