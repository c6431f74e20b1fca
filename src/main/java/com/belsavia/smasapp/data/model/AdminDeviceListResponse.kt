/*
 * Bundles a success flag, an optional message, a device list that defaults to empty, and usage
 * figures.
 */
package com.belsavia.smasapp.data.model

data class AdminDeviceListResponse(
    val success: Boolean,
    val message: String? = null,
    val devices: List<AdminRegisteredDevice> = emptyList(),
    val device_usage: DeviceUsage = DeviceUsage(),
)
