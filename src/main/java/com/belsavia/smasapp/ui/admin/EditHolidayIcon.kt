/*
 * Draws a muted edit icon whose content description includes the short date, so screen readers can
 * tell rows of holidays apart.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class EditHolidayIcon(private val shortDate: String) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Edit,
            "Edit holiday on $shortDate",
            tint = adminThemeMuted()
        )
    }
}
