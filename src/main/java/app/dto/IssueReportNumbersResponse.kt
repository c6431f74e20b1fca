/*
 * Both fields have defaults, so a no-argument instance means failure with null report_nos rather
 * than an empty list.
 */
package app.dto

data class IssueReportNumbersResponse(
    val success: Boolean = false,
    val report_nos: List<String>? = null
)
