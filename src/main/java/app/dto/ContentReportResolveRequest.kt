/*
 * Carries one required action string for resolving a content report, with no default.
 */
package app.dto

data class ContentReportResolveRequest(
    val action: String
)
