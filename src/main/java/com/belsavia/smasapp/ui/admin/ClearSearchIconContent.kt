/*
 * Composable content for the clear-search icon, sized by the compact flag given at construction.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryColor
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ClearSearchIconContent(val compact: Boolean) {
    @Composable
    operator fun invoke() {
        // The icon is 14 dp in compact mode and 16 dp otherwise, tinted with the shared secondary
        // admin color.
        Icon(
            Icons.Default.Close,
            "Clear search",
            modifier = Modifier.size(if (compact) 14.dp else 16.dp),
            tint = secondaryColor()
        )
    }
}
