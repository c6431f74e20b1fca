/*
 * Holds a device registration result; usage defaults to a DeviceUsage() built with no arguments.
 */
package app.dto

data class AdminDeviceRegistrationResponse(
    val success: Boolean,
    val message: String? = null,
    val device: AdminRegisteredDevice? = null,
    val device_usage: DeviceUsage = DeviceUsage()
)
