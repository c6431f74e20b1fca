/*
 * Builds a composable edit icon tinted with the muted text color; its content description includes
 * the date, so screen readers can tell several edit icons apart.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon

private fun HolidayEditTitle(shortDate: String): @Composable () -> Unit {
    return {
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = "Edit holiday on $shortDate",
            tint = mutedTextColor()
        )
    }
}
