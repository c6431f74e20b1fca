/*
 * Builds the live class screen as a header followed by one body chosen from the sessions state. A
 * null value and an empty list are handled as different cases. Clicks are forwarded to the
 * caller's callbacks, and this screen never writes to the sessions state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.screenBackground
import modifiers.screenInsetsPadding

/**
 * Live class screen body:
 * - loading indicator while the sessions are not known yet;
 * - empty state with a button to open the presentation when available;
 * - list of live sessions.
 */
@Composable
private fun LiveScreenContent(
    onClose: () -> Unit,
    sessions: MutableState<List<LiveSession>?>,
    onOpenPresentation: (() -> Unit)?,
    onOpenSession: (LiveSession) -> Unit
) {
    // The background and inset padding wrap every child, so each branch sits inside the insets.
    Column(
        modifier = Modifier.fillMaxSize().screenBackground().screenInsetsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // The header is drawn in every state, so the close action stays reachable during loading
        // too.
        LiveSessionHeaderPlaceholder(
            title = "Live Class",
            subtitle = "Live discussions in your classes",
            icon = { LiveHeaderIcon() },
            onClose = onClose
        )
        // Copying the value into a local lets Kotlin smart-cast it to non-null in the later
        // branches, which the state property itself does not allow. The read also makes this
        // composable recompose when the sessions change.
        val list = sessions.value
        when {
            // Null means no result yet. A finished load with no sessions is an empty list and
            // falls to the next branch instead.
            list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            list.isEmpty() -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "No live class right now",
                        color = LiveTextPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "When your educator goes live, you'll get a notification and it shows here.",
                        modifier = Modifier.padding(top = 6.dp),
                        color = LiveTextSecondary
                    )
                    // The button appears only when a callback is given. With null, the empty state
                    // shows text only.
                    if (onOpenPresentation != null) {
                        Button(
                            onClick = onOpenPresentation,
                            modifier = Modifier.padding(top = 16.dp)
                        ) { Text("Open") }
                    }
                }
            }
            else -> LazyColumn(
                contentPadding = PaddingValues(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each card's click passes its own session to onOpenSession. No key is given, so
                // items are identified by position.
                items(list) { s ->
                    LiveCardRow(s) { onOpenSession(s) }
                }
            }
        }
    }
}
