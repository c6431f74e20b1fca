/*
 * Content of a send button. While the status is Sending, it shows an 18 dp white progress ring.
 * Otherwise it shows a 21 dp send icon, tinted white when canSend is true and muted when it is
 * not.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

private class SendButton(
    private val sendButtonState: SendStatus,
    private val canSend: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // Only Sending swaps in the spinner, and any other SendStatus value shows the icon.
            if (sendButtonState == SendStatus.Sending) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp).semantics { },
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = "Send message",
                    modifier = Modifier.size(21.dp),
                    tint = if (canSend) Color.White else mutedContentColor()
                )
            }
        }
    }
}
