/*
 * Draws a student's live-session screen: a header, an optional error banner, then a spinner until
 * the session state has loaded. After loading it shows the Join and hand buttons, status notices,
 * the session summary, the message list and the chat input. The caller owns every mutable holder;
 * this function reads state, error and sending, and hands the same holders to
 * SessionFetchContinuationHolder when the student raises or lowers a hand or sends a message. Most
 * controls depend on the session status being exactly "live", so a null session behaves like an
 * ended one.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.avatar.StudentAvatarHelper
import app.dto.LiveSessionInfo
import app.dto.LiveSessionMe
import app.dto.LiveSessionStateResponse
import app.modifier.applyInnerInsets
import app.modifier.applyOuterInsets
import kotlinx.coroutines.CoroutineScope

@Composable
fun LiveSessionContent(
    session: LiveSessionInfo?,
    onClose: () -> Unit,
    me: LiveSessionMe?,
    myUsername: String?,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
    context: Context,
    scope: CoroutineScope,
    sessionId: Int,
    lastHand: MutableState<String>,
    reportingMessageId: MutableState<String>,
    sending: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .applyOuterInsets()
            .applyInnerInsets(),
    ) {
        val title = session?.title ?: "Live class"
        val persons = session?.educator
        // Null class or educator names are dropped before joining, so class "7B" with no educator
        // gives just "7B", and both missing give an empty subtitle.
        val subtitle = listOfNotNull(session?.className, persons?.fullName)
            .joinToString(" · ")
        SessionModifierStream(
            title = title,
            subtitle = subtitle,
            leading = LiveSessionContentIcon,
            onClose = onClose,
            actions = { SessionStatusHeader(session, state) },
        )
        // The error banner sits above the loading check, so it shows even while the state is still
        // null.
        error.value?.let {
            Text(
                it,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFDE8E6))
                    .padding(10.dp),
                color = Color(0xFFB42318),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Until the first state arrives, the spinner fills the rest of the column, and no buttons,
        // messages or input are shown.
        if (state.value == null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Only whether this is null matters here: it gates both the Join button and the
            // missing-link notice.
            val joinCode = StudentAvatarHelper.code(session?.meetUrl)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Join appears only for a live session with a usable link, and then takes the
                // row's spare width.
                if (joinCode != null && session?.status == "live") {
                    Button(
                        onClick = { InfoButtonActions.openMeet(context, session) },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF3B2A7A),
                            contentColor = Color.White,
                        ),
                    ) {
                        Text("Join")
                    }
                }
                if (session?.status == "live") {
                    // With no participant data both flags are false, so the button offers to raise
                    // the hand; either flag switches it to the accent colours.
                    val raised = me?.handState == "raised"
                    val called = me?.handState == "called"
                    // Passes both flags and the shared holders to raiseOrLower; the label below
                    // reads "Lower hand" when either flag is set.
                    OutlinedButton(
                        onClick = {
                            SessionFetchContinuationHolder.raiseOrLower(sessionId, lastHand, state, error, scope, raised, called, context)
                        },
                        // Without a join button the hand button takes the whole row
                        modifier = if (joinCode == null) Modifier.weight(1f) else Modifier,
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = if (!raised && !called) Color.White else Color(0xFFFFF1E4),
                            contentColor = if (!raised && !called) LiveInk else LiveAccent,
                        ),
                        border = BorderStroke(1.dp, if (!raised && !called) Color(0xFFCFD6E0) else LiveAccent),
                    ) {
                        Text(if (raised || called) "Lower hand" else "Raise hand")
                    }
                }
            }
            // Shown in place of Join for a live session whose meet link yields no code.
            if (joinCode == null && session?.status == "live") {
                Text(
                    "No voice/video link yet. Your educator can add one, and a Join button appears here.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    color = LiveMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // This depends on the hand state alone, so it also appears for a called student after
            // the session has ended.
            if (me?.handState == "called") {
                Text(
                    "✋ You're called on. Speak in the voice call or type your answer.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFE3F4E8))
                        .padding(10.dp),
                    color = Color(0xFF17703A),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            SessionSummaryPanel(state.value?.session)
            // Inside this branch the state is non-null, but its message list may still be null,
            // and it is then treated as empty.
            val messages = state.value?.messages ?: emptyList()
            // remember keyed on myUsername keeps one lambda across recompositions, so MessageList
            // gets a stable callback; it only records the tapped message id in reportingMessageId.
            val onReport: (String) -> Unit = remember(myUsername) {
                { messageId: String -> reportingMessageId.value = messageId }
            }
            MessageList(
                myUsername = myUsername,
                messages = messages,
                modifier = Modifier.weight(1f),
                onReport = onReport,
            )
            // A null session or any status other than "live" counts as ended, and only an explicit
            // muted == true blocks input, so a missing participant record still leaves the bar
            // enabled in a live session.
            val ended = session?.status != "live"
            val muted = me?.muted == true
            val enabled = !ended && !muted
            // The spinner state comes from the caller's in-flight flag, and sendMessage receives
            // that same holder with the typed text.
            ChatInputBar(
                hint = when {
                    ended -> "This live session has ended."
                    muted -> "Your educator muted you in this session."
                    else -> null
                },
                enabled = enabled,
                sending = sending.value,
                onSend = { text ->
                    SessionFetchContinuationHolder.sendMessage(scope, sending, sessionId, context, lastHand, state, error, text)
                },
            )
        }
    }
}
