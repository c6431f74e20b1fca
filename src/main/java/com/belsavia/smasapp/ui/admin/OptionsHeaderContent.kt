/*
 * Draws a small MoreVert icon, tinted with the admin title color and labelled "Options", as the
 * header for an options menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import com.belsavia.smasapp.ui.admin.AdminColors.titleColor
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OptionsHeaderContent {
    @Composable
    operator fun invoke() {
        val optionsIcon = Icons.Default.MoreVert
        // The content description gives screen readers a label, and the fixed 16dp size keeps the
        // icon small whatever its container is.
        Icon(
            imageVector = optionsIcon,
            contentDescription = "Options",
            modifier = Modifier.size(16.dp),
            tint = titleColor()
        )
    }
}
