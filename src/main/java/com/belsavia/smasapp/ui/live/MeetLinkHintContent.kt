/*
 * Shows hint text describing the expected form of a meeting link.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MeetLinkHintContent() {
    Text("https://meet.jit.si/… or Google Meet")
}
