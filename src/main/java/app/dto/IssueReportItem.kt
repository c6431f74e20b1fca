/*
 * Pairs a source reference and fingerprint with an optional snapshot map, null by default.
 */
package app.dto

data class IssueReportItem(
    val source_ref: String,
    val fingerprint: String,
    val snapshot: Map<String, Any>? = null
)
