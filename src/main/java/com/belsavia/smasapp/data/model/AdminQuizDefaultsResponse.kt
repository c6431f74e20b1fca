/*
 * Pairs a success flag and optional message with a defaults object that falls back to
 * AdminQuizDefaults().
 */
package com.belsavia.smasapp.data.model

data class AdminQuizDefaultsResponse(
    val success: Boolean,
    val defaults: AdminQuizDefaults = AdminQuizDefaults(),
    val message: String? = null
)
