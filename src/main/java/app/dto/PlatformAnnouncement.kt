/*
 * Holds one announcement; priority defaults to "normal", and its three time fields are nullable
 * strings.
 */
package app.dto

data class PlatformAnnouncement(
    val id: Int = 0,
    val title: String = "",
    val message: String = "",
    val priority: String = "normal",
    val starts_at: String? = null,
    val ends_at: String? = null,
    val updated_at: String? = null
)
