/*
 * Shows one message string as small, centred text with 14dp padding and the ink color from
 * AdminColors. It is packaged as a composable lambda object so it can be passed as content to
 * other composables.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.inkColor
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class MessageText(
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            message,
            modifier = Modifier.padding(14.dp),
            color = inkColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
