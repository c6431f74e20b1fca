/*
 * Reports the client's clock as epoch milliseconds, with optional timezone and local ISO text.
 */
package com.belsavia.smasapp.data.model

data class AdminServerTimeSyncRequest(
    val client_epoch_ms: Long,
    val client_timezone: String = "",
    val client_local_iso: String = ""
)
