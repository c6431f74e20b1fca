/*
 * Holds admin system settings, defaulting to timeout 30, auto-logout off and no course mappings.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemSettings(
    val system_session_timeout: Int = 30,
    val system_auto_logout: Boolean = false,
    val course_mapping: Map<String, String> = emptyMap(),
)
