/*
 * Builds a composable lambda that shows the given message in the theme's bodyLarge style and
 * onSurface colour, padded 12 dp on every side.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

fun MessageTextContent8(
    message: String,
): @Composable () -> Unit = {
    val modifier = Modifier.padding(12.dp)
    val style = MaterialTheme.typography.bodyLarge
    val color = MaterialTheme.colorScheme.onSurface
    Text(message, modifier, color, style = style)
}
