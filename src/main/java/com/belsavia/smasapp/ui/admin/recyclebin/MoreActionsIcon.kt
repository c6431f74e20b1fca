/*
 * Composable lambda showing the three-dot MoreVert icon, described as "More actions" for
 * accessibility services and tinted with the admin icon color.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminIconTint

val MoreActionsIcon: @Composable () -> Unit = {
    Icon(Icons.Default.MoreVert, contentDescription = "More actions", tint = adminIconTint())
}
