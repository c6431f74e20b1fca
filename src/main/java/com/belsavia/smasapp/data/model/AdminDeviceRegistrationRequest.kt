/*
 * Names a device by id and name; platform defaults to android, and OS and app versions default to
 * empty strings.
 */
package com.belsavia.smasapp.data.model

data class AdminDeviceRegistrationRequest(
    val device_id: String,
    val device_name: String,
    val platform: String = "android",
    val os_version: String = "",
    val app_version: String = "",
)
