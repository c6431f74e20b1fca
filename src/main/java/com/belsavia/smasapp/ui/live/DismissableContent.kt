/*
 * Wraps a dismiss callback in a text button whose content comes from CloseButton's Content.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun DismissableContent(
    onDismiss: () -> Unit
): @Composable () -> Unit = {
    TextButton(
        onClick = onDismiss,
        content = { with(CloseButton) { Content() } }
    )
}
