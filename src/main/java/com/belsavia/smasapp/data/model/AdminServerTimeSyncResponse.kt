/*
 * Server clock reply; every field except success is nullable, so callers must null-check before
 * use.
 */
package com.belsavia.smasapp.data.model

data class AdminServerTimeSyncResponse(
    val success: Boolean,
    val message: String? = null,
    val server_now: String? = null,
    val server_epoch_ms: Long? = null,
    val server_local_iso: String? = null,
    val timezone_name: String? = null,
    val utc_offset: String? = null
)
