/*
 * Draws a close icon at a fixed 18 dp size, with "Close" as its accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CloseButtonContent2() {
    // The tint is fixed to white rather than taken from the theme, so it needs a dark or coloured
    // background.
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", modifier = Modifier.size(18.dp), tint = Color.White)
}
