/*
 * Builds the go-live button's label, which reads "Live session running" whenever a running session
 * is passed in, else "Go live".
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

fun GoLiveButtonLabel(
    running: LiveSessionListItem?,
): @Composable () -> Unit = {
    Text(
        text = if (running != null) "Live session running" else "Go live",
    )
}
