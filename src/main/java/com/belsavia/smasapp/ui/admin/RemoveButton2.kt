/*
 * Draws an 18dp red Delete icon described as "Remove" for accessibility. It handles no clicks
 * itself, so any action must come from whatever hosts it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val RemoveButton2: @Composable () -> Unit = {
    Icon(
        Icons.Default.Delete,
        contentDescription = "Remove",
        modifier = Modifier.size(18.dp),
        tint = Color(0xFFD64545)
    )
}
