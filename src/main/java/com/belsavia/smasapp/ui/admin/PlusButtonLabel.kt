/*
 * Slot content that draws a "+" in the admin title color at titleMedium size, suited to a button
 * label.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val PlusButtonLabel: @Composable () -> Unit = {
    Text(
        text = "+",
        color = AdminColors.titleTextColor(),
        style = MaterialTheme.typography.titleMedium,
    )
}
