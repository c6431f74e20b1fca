/*
 * Wraps a status reply, with the status falling back to an all-default instance and the message to
 * null.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemStatusResponse(
    val success: Boolean,
    val system: AdminSystemStatus = AdminSystemStatus(),
    val message: String? = null
)
