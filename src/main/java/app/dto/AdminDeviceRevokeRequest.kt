/*
 * Request body that names one device, by its id, to revoke.
 */
package app.dto

data class AdminDeviceRevokeRequest(
    val device_id: String
)
