/*
 * Decorates the message input. While the shared text is empty it shows a faded "Type a message..."
 * hint, and it always draws the inner field content passed in.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class ChatOverlayTextField(
    private val colors: ColorScheme,
    private val text: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(inner: @Composable () -> Unit) {
            // The hint is emitted before inner(), so the typed text and cursor are drawn over it.
            // The 0.4 alpha on the onSurface colour makes the hint read as a placeholder.
            if (text.value.length == 0) Text(
                "Type a message...",
                fontSize = 14.sp,
                color = colors.onSurface.copy(alpha = 0.4f)
            )
            inner()
    }
}
