/*
 * Describes the server host, runtime and license state as plain values.
 */
package app.dto

/**
 * Every field has a default, so a status built with no arguments has empty strings, port 0 and
 * both flags false.
 */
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
    val license_enforced: Boolean = false,
)
