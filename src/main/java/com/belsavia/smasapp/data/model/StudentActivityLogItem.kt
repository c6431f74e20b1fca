/*
 * One activity log entry where only id and username are required; every other field is nullable
 * text.
 */
package com.belsavia.smasapp.data.model

data class StudentActivityLogItem(
    val id: Int,
    val username: String,
    val full_name: String? = null,
    val activity: String? = null,
    val device_use: String? = null,
    val duration: String? = null,
    val timestamp: String? = null
)
