/*
 * Composable showing a close icon tinted by closeIconTint(); the Close description gives screen
 * readers a name for this icon-only control.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class CloseIconButton : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = closeIconTint(),
        )
    }
}
