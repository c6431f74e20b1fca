/*
 * Admin device list reply; omitted devices or usage fall back to empty defaults.
 */
package app.dto

data class AdminDeviceListResponse(
    val success: Boolean,
    val message: String? = null,
    val devices: List<AdminRegisteredDevice> = emptyList(),
    val device_usage: DeviceUsage = DeviceUsage()
)
