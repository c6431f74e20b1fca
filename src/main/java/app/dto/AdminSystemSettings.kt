/*
 * Holds admin system settings, defaulting to timeout 30, auto logout off and an empty course
 * mapping.
 */
package app.dto

data class AdminSystemSettings(
    val system_session_timeout: Int = 30,
    val system_auto_logout: Boolean = false,
    val course_mapping: Map<String, String> = emptyMap()
)
