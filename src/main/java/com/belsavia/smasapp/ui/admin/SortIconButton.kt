/*
 * Draws the filled sort icon with the accessibility label "Sort", tinted with the admin icon
 * colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.runtime.Composable

@Composable
internal fun SortIconButton() {
    Icon(Icons.Default.Sort, contentDescription = "Sort", tint = AdminColors.iconColor())
}
