/*
 * Names the one device to revoke by its id and carries no other field.
 */
package com.belsavia.smasapp.data.model

data class AdminDeviceRevokeRequest(
    val device_id: String,
)
