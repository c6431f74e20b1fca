/*
 * Pin-toggle label, chosen by the message's pinned flag.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.LiveSessionMessage

@Composable
fun PinLabelContent(target: LiveSessionMessage) {
    Text(if (target.pinned) "Unpin" else "Pin to top")
}
