/*
 * Shows a dimmed "Type a message..." hint while the shared text state is empty, then composes the
 * input content after it in every case, so the field itself is always present.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

@Composable
internal fun MessageInputPlaceholderContent(
    colors: ColorScheme,
    state: MutableState<String>,
    content: @Composable () -> Unit,
) {
    if (state.value.isEmpty()) {
        Text(
            text = "Type a message...",
            color = colors.onSurface.copy(alpha = 0.4f),
            fontSize = 14.sp,
        )
    }
    content()
}
