/*
 * Composable that draws a close icon with the content description "Dismiss", tinted with the
 * colour passed in.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class DismissButton(
    private val onBanner: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Close, "Dismiss", tint = onBanner)
    }
}
