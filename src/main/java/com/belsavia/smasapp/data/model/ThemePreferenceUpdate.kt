/*
 * Carries a chosen theme, and username may be left out at construction.
 */
package com.belsavia.smasapp.data.model

data class ThemePreferenceUpdate(
    val theme: String,
    val username: String = ""
)
