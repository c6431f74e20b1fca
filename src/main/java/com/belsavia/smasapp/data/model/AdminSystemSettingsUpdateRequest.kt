/*
 * Carries a settings update, where omitted fields default to 30, false and an empty map.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemSettingsUpdateRequest(
    val system_session_timeout: Int = 30,
    val system_auto_logout: Boolean = false,
    val course_mapping: Map<String, String> = emptyMap()
)
