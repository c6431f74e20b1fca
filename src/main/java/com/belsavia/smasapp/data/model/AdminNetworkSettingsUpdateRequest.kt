/*
 * Holds an admin network settings change; apply_wifi defaults to false, all other fields to null.
 */
package com.belsavia.smasapp.data.model

data class AdminNetworkSettingsUpdateRequest(
    val dhcp_enabled: Boolean? = null,
    val wifi_ssid: String? = null,
    val wifi_password: String? = null,
    val wifi_interface: String? = null,
    val apply_wifi: Boolean = false
)
