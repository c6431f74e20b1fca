/*
 * Pairs a required document type string with a list of issue report items.
 */
package app.dto

data class IssueReportNumbersRequest(
    val doc_type: String,
    val items: List<IssueReportItem>
)
