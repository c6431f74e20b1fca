/*
 * Composable callable that draws a muted delete icon whose accessibility description names the
 * holiday's short date, for use as an icon button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class DeleteHolidayIcon(private val shortDate: String) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Delete,
            "Delete holiday on $shortDate",
            tint = adminThemeMuted()
        )
    }
}
