/*
 * Describes a server's runtime state, and every field has a default, so missing values become
 * empty strings, zero or false.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemStatus(
    val hostname: String = "",
    val platform: String = "",
    val python_version: String = "",
    val server_time: String = "",
    val uptime_label: String = "",
    val host: String = "",
    val port: Int = 0,
    val reload_enabled: Boolean = false,
    val working_directory: String = "",
    val load_average: String = "",
    val license_enforced: Boolean = false
)
