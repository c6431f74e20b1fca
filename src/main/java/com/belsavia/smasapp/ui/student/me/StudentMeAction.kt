/*
 * Holds the data for one tappable Me-screen row.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.ui.graphics.vector.ImageVector

data class StudentMeAction(
    val key: String,
    val label: String,
    val icon: ImageVector,
    val onClick: () -> Unit,
    val subtitle: String? = null,
    val badgeCount: Int = 0,
    val tone: ButtonTone = ButtonTone.BLUE,
) {
    /**
     * True only for the DESTRUCTIVE tone; the default BLUE tone is not destructive.
     */
    val isDestructive: Boolean get() = tone == ButtonTone.DESTRUCTIVE
}
