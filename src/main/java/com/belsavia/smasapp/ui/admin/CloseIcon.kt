/*
 * Draws a white close icon with a "Close" content description, supplied as a composable lambda for
 * slots that take one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close", tint = Color.White)
    }
}
