/*
 * Wraps a required list of offline report items to register.
 */
package app.dto

data class RegisterOfflineReportNumbersRequest(
    val items: List<RegisterOfflineReportItem>
)
