/*
 * Reply to a theme request, with a success flag, optional message and optional preferred_theme.
 */
package com.belsavia.smasapp.data.model

data class ThemePreferenceResponse(
    val success: Boolean,
    val message: String? = null,
    val preferred_theme: String? = null
)
