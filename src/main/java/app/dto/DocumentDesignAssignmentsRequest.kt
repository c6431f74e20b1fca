/*
 * Wraps one required list of report type strings, which has no default value.
 */
package app.dto

data class DocumentDesignAssignmentsRequest(
    val report_types: List<String>
)
