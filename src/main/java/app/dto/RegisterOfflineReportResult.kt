/*
 * Holds a report number and status, both defaulting to empty strings.
 */
package app.dto

data class RegisterOfflineReportResult(
    val report_no: String = "",
    val status: String = ""
)
