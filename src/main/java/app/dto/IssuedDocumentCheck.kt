/*
 * Records one check on an issued document; every field may be null.
 */
package app.dto

data class IssuedDocumentCheck(
    val checked_at: String? = null,
    val label: String? = null,
    val method: String? = null,
    val result: String? = null
)
