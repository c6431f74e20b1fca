/*
 * System settings update, where unset fields default to a timeout of 30 and auto-logout off.
 */
package app.dto

data class AdminSystemSettingsUpdateRequest(
    val system_session_timeout: Int = 30,
    val system_auto_logout: Boolean = false,
    val course_mapping: Map<String, String> = emptyMap()
)
