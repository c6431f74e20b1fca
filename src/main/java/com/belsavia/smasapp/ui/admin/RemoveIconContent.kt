/*
 * Draws an 18dp Material delete icon with a fixed, fully opaque red tint. Its content description
 * is "Remove", so screen readers announce the action. It is meant to sit inside a remove control.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object RemoveIconContent {
    @Composable
    fun invoke() {
        Icon(
            Icons.Default.Delete,
            contentDescription = "Remove",
            modifier = Modifier.size(18.dp),
            tint = Color(0xFFD64545),
        )
    }
}
