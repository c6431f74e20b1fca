/*
 * Delete result: a success flag plus an optional message.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassDeleteResponse(
    val success: Boolean,
    val message: String? = null
)
