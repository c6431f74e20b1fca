/*
 * Builds the icon for a holiday delete action: a trash icon in the muted admin color whose
 * accessibility description includes the holiday's short date.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

fun DeleteHolidayAction2(
    shortDate: String,
): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "Delete holiday on $shortDate",
        tint = mutedTextColor(),
    )
}
