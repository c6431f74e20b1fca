/*
 * Supplies the content of a clear-search control: a 12 dp close icon tinted with
 * AdminColors.mutedIconColor and announced as "Clear search" to accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val ClearSearchButtonContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Clear search",
        modifier = Modifier.size(12.dp),
        tint = AdminColors.mutedIconColor(),
    )
}
