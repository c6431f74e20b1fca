/*
 * Renders a small bold label that names the sender of a chat message in the given tag color.
 * Messages whose type is "own" show "YOU", and any other type shows the sender in upper case, so
 * "teacher" becomes "TEACHER".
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

internal class SenderTagContent(
    private val msg: ChatMessage,
    private val senderTagColor: Color,
) {
    @Composable
    operator fun invoke() {
        Text(
            text =
                if (msg.type == "own") {
                    "YOU"
                } else {
                    // Kotlin's uppercase() uses the invariant locale, so the tag does not change
                    // with the device language.
                    msg.sender.uppercase()
                },
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = senderTagColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography
                .labelSmall
        )
    }
}
