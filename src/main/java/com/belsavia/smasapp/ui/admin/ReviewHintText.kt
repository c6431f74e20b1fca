/*
 * Shows a centered hint in muted text that tells the user to tap a submitted student to review and
 * grade their work.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal object ReviewHintText {
    @Composable
    operator fun invoke() {
        Text(
            "Tap a submitted student to review and grade.",
            modifier = Modifier
                .padding(14.dp),
            color = mutedTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
