/*
 * Reply listing live sessions; every field has a default, so a bare instance has success false and
 * an empty list.
 */
package app.dto

data class LiveSessionListResponse(
    val success: Boolean = false,
    val message: String? = null,
    val sessions: List<LiveSessionListItem> = emptyList()
)
