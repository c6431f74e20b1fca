/*
 * Holds one snapshot of admin network configuration: server and hotspot URLs, interface addresses,
 * a recommended LAN interface and IP, DHCP state, privileged-action availability and Wi-Fi status.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default (empty string, empty list or false), so AdminNetworkSettings()
 * builds a blank instance and callers may fill only some fields.
 */
data class AdminNetworkSettings(
    val server_base_url: String = "",
    val offline_hotspot_url: String = "",
    val interface_name: String = "",
    val ip_addresses: List<String> = emptyList(),
    val interface_ip_entries: List<AdminNetworkInterfaceIpEntry> = emptyList(),
    val recommended_lan_interface: String = "",
    val recommended_lan_ip: String = "",
    val dhcp_enabled: Boolean = false,
    val dhcp_service_state: String = "",
    val privileged_actions_available: Boolean = false,
    val privileged_actions_note: String = "",
    val wifi_supported: Boolean = false,
    val wifi_manager: String = "",
    val wifi_interfaces: List<String> = emptyList(),
    val wifi_interface: String = "",
    val wifi_ssid: String = "",
    val wifi_connected_ssid: String = "",
    val wifi_password_saved: Boolean = false,
    val wifi_status_message: String = ""
)
