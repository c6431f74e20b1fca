/*
 * Draws the filled close icon with the accessibility label "Close", tinted with the admin text
 * colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
internal fun CloseButton() {
    Icon(Icons.Default.Close, contentDescription = "Close", tint = AdminColors.textColor())
}
