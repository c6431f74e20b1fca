package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Message text. */
/**
 * Shown in the theme's error color, so this is meant for failure messages.
 */
fun MessageText2(message: String): @Composable () -> Unit = {
    // An 8 dp inset keeps the message off its container's edges.
    val modifier = Modifier.padding(8.dp)
    Text(
        text = message,
        modifier = modifier,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
}
