/*
 * Carries a success flag with an optional task and message.
 */
package com.belsavia.smasapp.data.model

data class AdminClassTaskResponse(
    val success: Boolean,
    val task: AdminClassTaskItem? = null,
    val message: String? = null
)
