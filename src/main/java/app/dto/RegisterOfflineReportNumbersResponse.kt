/*
 * Defaults to failure: success is false and results is null, so missing results stay distinct from
 * an empty list.
 */
package app.dto

data class RegisterOfflineReportNumbersResponse(
    val success: Boolean = false,
    val results: List<RegisterOfflineReportResult>? = null
)
