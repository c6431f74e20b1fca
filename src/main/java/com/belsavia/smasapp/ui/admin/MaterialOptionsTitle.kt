/*
 * Draws a vertical three-dot overflow icon in the admin icon tint. It has a content description,
 * so screen readers announce it as "Material options".
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun MaterialOptionsTitle() {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "Material options",
        tint = iconTint(),
    )
}
