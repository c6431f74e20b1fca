/*
 * Composable lambda that draws a 16 dp filled Close icon in a fixed tint, labelled Remove step for
 * accessibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

val RemoveStepText: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Remove step", modifier = Modifier.size(16.dp), tint = Color(0xFFD64545))
}
