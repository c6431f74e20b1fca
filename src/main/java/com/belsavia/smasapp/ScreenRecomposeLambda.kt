/*
 * Shows the app logo above a status line that steps through a fixed list of loading messages on
 * timers. A single LaunchedEffect advances one index six times and then stops, so the text ends on
 * the last of the seven messages.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
internal fun splashContent() {
    // remember keeps the same list across recompositions, so the index always points into one
    // list.
    val splashMessages = remember {
        listOf(
            "Loading assignments...",
            "Fetching discussion posts...",
            "Retrieving messages...",
            "Loading grades...",
            "Almost ready...",
            "Making last preparations...",
            "Did you know that Backpacks are a complete vacuum?"
        )
    }

    var currentMessageIndex by remember { mutableIntStateOf(0) }

    // Keyed on Unit, the effect starts once each time this composable enters composition, and
    // leaving composition cancels the remaining delays.
    LaunchedEffect(Unit) {
        // The delays add up to 3800 + 2400 × 3 + 3300 + 3800 = 18100 ms before the final message
        // appears.
        delay(3800L)
        // The modulo would wrap back to index 0 after the seventh message, but only six steps run,
        // so it never wraps.
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size

        delay(2400L)
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size

        delay(2400L)
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size

        delay(2400L)
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size

        // Do the addtional list display and freeze on it
        delay(3300L)
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size

        delay(3800L)
        // This sixth step lands on index 6; nothing changes the index afterwards, so this message
        // stays.
        currentMessageIndex = (currentMessageIndex + 1) % splashMessages.size
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        app.avatar.AppLogo(modifier = Modifier.padding(bottom = 24.dp), size = 64.dp)
        
        // getOrElse falls back to the first message if the index is ever out of range.
        Text(
            text = splashMessages.getOrElse(currentMessageIndex) { splashMessages.first() },
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
