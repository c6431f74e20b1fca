/*
 * Holds a success flag, an optional message and optional server clock readings in several forms.
 */
package app.dto

data class AdminServerTimeSyncResponse(
    val success: Boolean,
    val message: String? = null,
    val server_now: String? = null,
    val server_epoch_ms: Long? = null,
    val server_local_iso: String? = null,
    val timezone_name: String? = null,
    val utc_offset: String? = null
)
