/*
 * Identifies a device for registration; platform defaults to "android" and the version fields to
 * empty strings.
 */
package app.dto

data class AdminDeviceRegistrationRequest(
    val device_id: String,
    val device_name: String,
    val platform: String = "android",
    val os_version: String = "",
    val app_version: String = ""
)
