/*
 * Wraps one task lookup: a success flag, an optional task and an optional message.
 */
package com.belsavia.smasapp.data.model

data class StudentClassTaskResponse(
    val success: Boolean,
    val task: StudentClassTaskItem? = null,
    val message: String? = null
)
