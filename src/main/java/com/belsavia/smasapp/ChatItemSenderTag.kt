/*
 * Draws a small, bold, uppercase tag naming a chat message's sender, in the color the caller
 * passes in.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class ChatItemSenderTag(
    private val msg: ChatMsg,
    private val senderTagColor: Color
) {
    @Composable
    fun Content() {
        // Only messages whose type is exactly "own" show "YOU"; any other type shows the sender
        // name uppercased, so "ops" becomes "OPS".
        val s = if (msg.type == "own") {
            "YOU"
        } else {
            msg.sender.uppercase()
        }
        Text(
            text = s,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 2.dp
            ),
            color = senderTagColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
