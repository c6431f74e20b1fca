/*
 * Reply listing checker grants; omitted fields default to failure, no grants and seven days.
 */
package app.dto

data class CheckerGrantsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val today: String? = null,
    val max_age_days: Int = 7,
    val grants: List<CheckerGrant> = emptyList()
)
