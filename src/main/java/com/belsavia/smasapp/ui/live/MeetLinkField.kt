/*
 * Shows a single-line text field bound to the given link state. Its helper line shows the first
 * non-null result of extractMeetLink, then extractJitsiLink, and otherwise a fixed hint. Each edit
 * writes straight back into the caller's state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun MeetLinkField(link: MutableState<String>) {
    OutlinedTextField(
        value = link.value,
        onValueChange = { link.value = it },
        placeholder = { Text("Paste a Meet or Jitsi link") },
        singleLine = true,
        supportingText = {
            val helperText = MeetLinks.extractMeetLink(link.value)
                ?: MeetLinks.extractJitsiLink(link.value)
                ?: "Students open it in the Meet or Jitsi app. Leave empty to remove it."
            Text(helperText)
        },
        isError = MeetLinks.extractMeetLink(link.value) != null,
    )
}
