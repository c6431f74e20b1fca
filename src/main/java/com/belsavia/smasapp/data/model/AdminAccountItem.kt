/*
 * Describes one listed account; both flags default to false, display_name to blank.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountItem(
    val username: String,
    val enabled: Boolean = true,
    val is_primary: Boolean = false,
    val is_current: Boolean = false,
    val display_name: String = ""
)
