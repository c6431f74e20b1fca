/*
 * Body of a content report: a required reason and optional details.
 */
package app.dto

data class ContentReportRequest(
    val reason: String,
    val details: String? = null
)
