/*
 * Holds one snapshot of host, network, build, service, command and latest-package details as an
 * immutable value in which every property has a default.
 */
package com.belsavia.smasapp.data.model

/**
 * Called with no arguments, it gives empty strings and collections, false, and the nested types'
 * no-argument constructions.
 */
data class AdminSystemUpdateStatus(
    val hostname: String = "",
    val platform: String = "",
    val python_version: String = "",
    val server_url: String = "",
    val offline_url: String = "",
    val interface_name: String = "",
    val ip_addresses: List<String> = emptyList(),
    val build_timestamp: String = "",
    val build_label: String = "",
    val services: AdminSystemUpdateServiceStates = AdminSystemUpdateServiceStates(),
    val commands: Map<String, String> = emptyMap(),
    val update_mode: String = "",
    val privileged_actions_available: Boolean = false,
    val privileged_actions_note: String = "",
    val latest_package: AdminSystemUpdatePackageInfo = AdminSystemUpdatePackageInfo(),
)
