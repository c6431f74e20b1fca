/*
 * Returns success, an optional message, the device or null, and usage that falls back to a default
 * DeviceUsage.
 */
package com.belsavia.smasapp.data.model

data class AdminDeviceRegistrationResponse(
    val success: Boolean,
    val message: String? = null,
    val device: AdminRegisteredDevice? = null,
    val device_usage: DeviceUsage = DeviceUsage(),
)
