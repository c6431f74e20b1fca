/*
 * Carries a client clock reading in epoch milliseconds; timezone and local ISO text default to
 * empty.
 */
package app.dto

data class AdminServerTimeSyncRequest(
    val client_epoch_ms: Long,
    val client_timezone: String = "",
    val client_local_iso: String = "",
)
