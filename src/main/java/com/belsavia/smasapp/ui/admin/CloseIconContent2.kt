/*
 * Composable content that draws a close icon tinted white, with Close as its accessibility
 * description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val CloseIconContent2: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Close", tint = Color.White)
}
