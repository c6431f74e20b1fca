/*
 * Immutable header and footer flags, with the time they were saved.
 */
package com.belsavia.smasapp.ui.admin.offline

data class BrandingState(
    val header: Boolean = false,
    val footer: Boolean = false,
    val savedAt: Long = 0L
)
