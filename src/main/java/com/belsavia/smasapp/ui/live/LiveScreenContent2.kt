/*
 * Renders the live-session screen from state held by the caller: a header with the session link
 * bar, an optional error banner, then, once the session state has loaded, a tab row and the body
 * for the selected tab. Tab 0 shows the speaker banner, the message list with a long-press menu
 * and the chat input. Tab 1 lists raised hands, and any other tab index lists participants. Every
 * action gets the same scope, sessionId, state and error holders, so the results of sends and hand
 * actions come back through those shared states and recompose this screen.
 */
package com.belsavia.smasapp.ui.live

import dto.LiveSession
import app.dto.LiveSessionMessage
import app.dto.LiveSessionStateResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import android.content.Context
import kotlin.collections.listOfNotNull

@Composable
fun LiveScreenContent2(
    session: LiveSession?,
    onClose: () -> Unit,
    confirmEnd: MutableState<Boolean>,
    now: State<Long?>,
    state: MutableState<LiveSessionStateResponse?>,
    context: Context,
    editingLink: MutableState<Boolean>,
    error: MutableState<String?>,
    tab: MutableIntState,
    myUsername: String,
    menuFor: MutableState<LiveSessionMessage?>,
    sessionId: Int,
    scope: kotlinx.coroutines.CoroutineScope,
    sending: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize().safeAreaPadding().screenPadding()) {
        // The subtitle joins class name and section, dropping nulls and a blank section; for
        // example class "7B" with section "" gives "7B", and with section "A" gives "7B · A".
        SessionHeader(
            title = session?.title ?: "Live class",
            subtitle = listOfNotNull(session?.className, session?.section?.takeIf { it.isNotBlank() })
                .joinToString(" · "),
            actions = { ClassSessionDialogHost(session, confirmEnd) },
            onClose = onClose,
        ) {
            SessionLinkBar(session, now, state, context, editingLink)
        }

        // The banner appears whenever error holds text, even while the state is still loading.
        error.value?.let {
            Text(
                it,
                modifier = Modifier.fillMaxWidth().background(Color(0xFFFDE8E6), RectangleShape).padding(10.dp),
                color = Color(0xFFB42318),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        val current = state.value
        // Until the first state arrives only the spinner is drawn; the early return skips the
        // tabs, so everything below works on a non-null snapshot.
        if (current == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return
        }

        // Null lists in the response count as empty, so the tab bodies always get a list.
        val participants = current.participants ?: emptyList()
        val hands = current.hands ?: emptyList()

        TabRow(
            selectedTabIndex = tab.intValue,
            containerColor = Color.Transparent,
            contentColor = SessionAccent2,
        ) {
            SessionSummaryPanel(tab, hands, state)
        }

        when (tab.intValue) {
            0 -> {
                SpeakerBanner(current.activeSpeaker)
                Box(modifier = Modifier.weight(1f)) {
                    // remember keeps one lambda across recompositions; a long press only stores
                    // the message, which opens the dropdown below.
                    val onMessageLongPress = remember { { message: LiveSessionMessage -> menuFor.value = message } }
                    MessageList(
                        current.messages ?: emptyList(),
                        myUsername,
                        Modifier.fillMaxSize(),
                        onMessageLongPress
                    )
                    val onDismissMenu = remember { { menuFor.value = null } }
                    // The menu is open exactly while menuFor holds a message, and dismissing it
                    // clears that message.
                    DropdownMenu(expanded = menuFor.value != null, onDismissRequest = onDismissMenu) {
                        MessageMenuItems(menuFor, sessionId, scope, state, error)
                    }
                }
                // Chat input is only shown on the chat tab.
                ChatInputBar(
                    session?.status == "live",
                    sending.value,
                    "This session has ended.",
                ) { text -> sendChatMessage(scope, sending, sessionId, state, error, text) }
            }
            1 -> MemberList(hands, "No hands raised. Students tap ✋ to ask to speak.", Modifier.weight(1f)) { person ->
                RaisedHandsItem(person, sessionId, scope, state, error)
            }
            else -> MemberList(participants, "No one has joined yet.", Modifier.weight(1f)) { person ->
                ParticipantItem(person, sessionId, scope, state, error)
            }
        }
    }
}
