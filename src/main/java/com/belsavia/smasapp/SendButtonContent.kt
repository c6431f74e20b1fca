/*
 * Chooses the send button's inner content from the send state: a small progress spinner while
 * sending, and the send icon in every other state.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import com.belsavia.smasapp.ui.student.messages.SendState

@Composable
fun SendButtonContent(sendButtonState: SendState, colors: ColorScheme) {
    if (sendButtonState == SendState.Sending) {
        // The spinner is drawn at a fixed 20dp with a 2dp stroke, in the primary color.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = colors.primary,
            strokeWidth = 2.dp,
        )
    } else {
        // Only Ready gets the full primary tint; every other state that is not sending shows the
        // icon at 38% alpha, the dimmed look of a disabled control.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "Send",
            tint = if (sendButtonState == SendState.Ready) colors.primary
            else colors.primary.copy(alpha = 0.38f),
        )
    }
}
