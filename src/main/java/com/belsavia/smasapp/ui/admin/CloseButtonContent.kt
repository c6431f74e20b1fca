/*
 * Icon content for a close button, drawn as a singleton composable with the Close icon tinted by
 * AdminColors.iconTint().
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object CloseButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Close, "Close", tint = AdminColors.iconTint())
    }
}
