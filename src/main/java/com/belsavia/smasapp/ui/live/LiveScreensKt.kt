/*
 * Builds the Compose screens for live class discussions: a dialog that starts or joins a class
 * session, a teacher session screen, a student session screen, a summary screen and a list of the
 * user's sessions. Both session screens poll LiveSessionRepository every LIVE_REFRESH_MS and pass
 * each response through parseStateResponse. They then apply it with applyStateResult or
 * applyStudentState, which write into MutableState holders that the polling loop and the send,
 * topic and end actions share. A failed call keeps the last good session on screen and only sets
 * an error, which LiveChatInput shows in place of the input when sending is not possible. The
 * smaller composables at the end are the shared header, list, pill, banner and card pieces these
 * screens are built from.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminClassScheduleItem
import app.dto.LiveSessionInfo
import app.dto.LiveSessionListItem
import app.dto.LiveSessionMessage
import app.dto.LiveSessionStateResponse
import app.dto.LiveSessionSummaryResponse
import com.belsavia.smasapp.ui.common.LiveResultDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Delay between state polls in both session screens, so each open session screen makes one state
 * request about every three seconds.
 */
private const val LIVE_REFRESH_MS = 3000L

/**
 * LiveAccent is the colour this file uses for error texts and for the Called pill.
 */
val LiveInk = Color(4280166971L)
val LiveMuted = Color(4284114296L)
val LiveAccent = Color(4290927388L)
private val LiveHeader = Brush.linearGradient(listOf(Color(4282067578L), Color(4285222872L)))

@Composable
fun ClassSessionDialog(
    classId: String,
    className: String,
    subject: String,
    onOpenSession: (Int) -> Unit,
    onOpenSummary: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Seeds the title from the subject, then the class name, then the word Class, each trimmed;
    // for example a blank subject and className "Math" give "Math discussion".
    var title by remember { mutableStateOf(subject.trim().ifBlank { className.trim() }.ifBlank { "Class" } + " discussion") }
    var topic by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Stays null until the class session list has loaded, so live is null and the start form shows
    // during loading.
    var sessions by remember { mutableStateOf<List<LiveSessionListItem>?>(null) }

    // Keyed on classId, so the list is fetched again only if the dialog is shown for a different
    // class.
    LaunchedEffect(classId) {
        sessions = LiveSessionRepository.classSessions(classId)
    }

    // The first session whose status is exactly "live" decides whether the confirm button joins or
    // starts.
    val live = sessions?.firstOrNull { it.status == "live" }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                enabled = !busy,
                onClick = {
                    if (live != null) {
                        // Joins the running session instead of starting a second one for the same
                        // class.
                        onOpenSession(live.id)
                    } else {
                        // Disables the button until the request finishes so a double tap does not
                        // start two sessions.
                        busy = true
                        error = null
                        scope.launch {
                            // startSession's Response is folded into a single
                            // LiveSessionStateResponse, so HTTP errors and unreadable bodies
                            // arrive here as success false with a message.
                            val result = parseStateResponse(LiveSessionRepository.startSession(classId, title, topic))
                            // Cleared before branching so the button is enabled again after a
                            // failure as well as after a success.
                            busy = false
                            val started: LiveSessionInfo? = result.session
                            // Navigation needs the new session id, so a success flag without a
                            // session is shown as an error rather than opened.
                            if (result.success && started != null) {
                                onOpenSession(started.id)
                            } else {
                                error = result.message ?: "Something went wrong."
                            }
                        }
                    }
                }
            ) {
                Text(if (live != null) "Join" else "Go live")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
        title = {
            Text(if (live != null) "Live discussion" else "Start a discussion")
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (live == null) {
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        label = { Text("Title") },
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = topic,
                        onValueChange = { topic = it },
                        label = { Text("Topic") }
                    )
                }
                error?.let { Text(it, color = LiveAccent) }
                // Every session that is not live gets a summary link, and these stay hidden until
                // the list has loaded.
                sessions?.filter { it.status != "live" }?.forEach { item ->
                    TextButton(onClick = { onOpenSummary(item.id) }) {
                        Text("Summary #${item.id}")
                    }
                }
            }
        }
    )
}

@Composable
fun LiveSessionContent(
    sessionId: Int,
    myUsername: String,
    onOpenSummary: (Int, String?) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember { mutableStateOf<LiveSessionStateResponse?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    var activeTab by remember { mutableIntStateOf(0) }
    var sending by remember { mutableStateOf(false) }
    var ticker by remember { mutableLongStateOf(System.currentTimeMillis()) }
    var selectedMessage by remember { mutableStateOf<LiveSessionMessage?>(null) }
    var showTopicDialog by remember { mutableStateOf(false) }
    var showEndDialog by remember { mutableStateOf(false) }
    val refreshKey by remember { mutableIntStateOf(0) }

    // Polls until the composable leaves composition or a key changes; delay is a cancellation
    // point, so leaving the screen stops the loop between requests.
    LaunchedEffect(sessionId, refreshKey) {
        while (true) {
            // On failure applyStateResult leaves session untouched, so the last good messages stay
            // visible and only loadError changes.
            applyStateResult(session, loadError, parseStateResponse(LiveSessionRepository.state(sessionId)))
            delay(LIVE_REFRESH_MS)
        }
    }
    LaunchedEffect(Unit) {
        while (true) {
            // Refreshes ticker once a second for as long as this screen is shown.
            ticker = System.currentTimeMillis()
            delay(1000)
        }
    }

    // Null until the first successful state load, and that null keeps sending disabled.
    val live = session.value?.session

    BackHandler(onBack = onClose)
    Box(modifier = Modifier.fillMaxSize()) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            Column(modifier = Modifier.fillMaxSize()) {
                LiveHeaderPanel(
                    className = live?.title ?: "Live session",
                    subject = myUsername,
                    actions = {
                        TextButton(onClick = { showTopicDialog = true }) { Text("Topic", color = Color.White) }
                        TextButton(onClick = { showEndDialog = true }) { Text("End", color = Color.White) }
                    },
                    onBack = onClose,
                    bottom = { LivePill(text = "LIVE") }
                )
                // Shows whichever message was last tapped in the list below, and shows nothing
                // until one is tapped.
                PinnedMessageBanner(selectedMessage)
                LiveMessageList(
                    messages = session.value?.messages.orEmpty(),
                    myUsername = myUsername,
                    modifier = Modifier.weight(1f),
                    onMessageClick = { selectedMessage = it }
                )
                // Sending is allowed only on tab 0 and only after at least one successful state
                // load has produced a session.
                LiveChatInput(
                    canSend = live != null && activeTab == 0,
                    notice = loadError.value,
                    sending = sending,
                    onSend = { text ->
                        sending = true
                        scope.launch {
                            // The send call returns a full state, so the list updates at once
                            // instead of waiting for the next poll.
                            applyStateResult(
                                session,
                                loadError,
                                parseStateResponse(LiveSessionRepository.sendMessage(sessionId, text))
                            )
                            // Reset only after the result is applied, which keeps the send button
                            // disabled while the request is in flight.
                            sending = false
                        }
                    }
                )
            }
        }
    }

    if (showTopicDialog) {
        // This remember sits inside the if, so its value is dropped when the dialog closes and is
        // pre-filled again from the current title each time the dialog opens.
        var topicText by remember { mutableStateOf(live?.title ?: "") }
        AlertDialog(
            onDismissRequest = { showTopicDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showTopicDialog = false
                    launchStateRequest(scope, session, loadError) {
                        // The trimmed text is sent, and the returned state replaces the shown
                        // session through launchStateRequest.
                        LiveSessionRepository.updateTopic(sessionId, topicText.trim())
                    }
                }) { Text("Save") }
            },
            dismissButton = {
                TextButton(onClick = { showTopicDialog = false }) { Text("Cancel") }
            },
            title = { Text("Session topic") },
            text = {
                OutlinedTextField(value = topicText, onValueChange = { topicText = it })
            }
        )
    }

    if (showEndDialog) {
        AlertDialog(
            onDismissRequest = { showEndDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showEndDialog = false
                    scope.launch {
                        // The end response goes through the same state handling as a poll, so a
                        // failure shows up as loadError.
                        val result = parseStateResponse(LiveSessionRepository.endSession(sessionId))
                        applyStateResult(session, loadError, result)
                        // Opens the summary only when ending succeeded; the title may be null if
                        // the response carried no session.
                        if (result.success) onOpenSummary(sessionId, result.session?.title)
                    }
                }) { Text("End") }
            },
            dismissButton = {
                TextButton(onClick = { showEndDialog = false }) { Text("Cancel") }
            },
            title = { Text("End session?") },
            text = { Text("Everyone in the session will be disconnected.") }
        )
    }
}

@Composable
fun LiveSummaryScreen(sessionId: Int, classId: String, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    var summary by remember { mutableStateOf<LiveSessionSummaryResponse?>(null) }
    var schedules by remember { mutableStateOf<List<AdminClassScheduleItem>>(emptyList()) }
    var showSaveDialog by remember { mutableStateOf(false) }
    // Bumped after a successful save so the summary effect runs again and reloads.
    var refreshKey by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }

    // Reloads whenever refreshKey changes, which happens after each successful save.
    LaunchedEffect(sessionId, refreshKey) {
        summary = LiveSessionRepository.summary(sessionId)
    }
    LaunchedEffect(classId) {
        // A null schedule list becomes empty, which leaves the save dialog with no schedule
        // choices and a null selection.
        schedules = LiveSessionRepository.classSchedule(classId).orEmpty()
    }

    BackHandler(onBack = onClose)
    Box(modifier = Modifier.fillMaxSize()) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            Column(modifier = Modifier.fillMaxSize()) {
                LiveHeaderPanel(
                    className = "Session summary",
                    subject = summary?.session?.started_at?.take(10) ?: "",
                    actions = {
                        TextButton(onClick = { showSaveDialog = true }) { Text("Save", color = Color.White) }
                    },
                    onBack = onClose
                )
                error?.let {
                    Text(it, color = LiveAccent, modifier = Modifier.padding(12.dp))
                }
            }
        }
    }

    if (showSaveDialog) {
        // Captured when the dialog first composes: the first schedule's id, or null if the
        // schedules are empty or not yet loaded.
        var selectedSchedule by remember { mutableStateOf(schedules.firstOrNull()?.schedule_id) }
        // Uses the session's start date when the summary has one and falls back to today's date
        // otherwise.
        var date by remember {
            mutableStateOf(
                summary?.session?.started_at?.take(10) ?: run {
                    // Default to today's date in the school's time zone
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // The time zone is pinned so that today's date does not depend on the device's
                    // own zone.
                    format.timeZone = TimeZone.getTimeZone("Asia/Manila")
                    format.format(Date(System.currentTimeMillis()))
                }
            )
        }
        var saving by remember { mutableStateOf(false) }
        var saveError by remember { mutableStateOf<String?>(null) }
        // Ignores outside taps and back while a save is running, so the dialog cannot close before
        // the result arrives.
        AlertDialog(
            onDismissRequest = {
                if (!saving) showSaveDialog = false
            },
            confirmButton = {
                TextButton(
                    enabled = !saving,
                    onClick = {
                        saving = true
                        saveError = null
                        scope.launch {
                            // saveSummary returns null on success and an error message otherwise,
                            // and this branch relies on that rule.
                            val failure = LiveSessionRepository.saveSummary(sessionId, selectedSchedule, date)
                            saving = false
                            if (failure == null) {
                                error = null
                                showSaveDialog = false
                                // Triggers the summary reload after the dialog closes.
                                refreshKey++
                            } else {
                                saveError = failure
                            }
                        }
                    }
                ) { Text("Save") }
            },
            dismissButton = {
                TextButton(enabled = !saving, onClick = { showSaveDialog = false }) { Text("Cancel") }
            },
            title = { Text("Save to schedule") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The date is sent as typed, without any format check here.
                    OutlinedTextField(value = date, onValueChange = { date = it }, singleLine = true)
                    schedules.forEach { item ->
                        TextButton(onClick = { selectedSchedule = item.schedule_id }) {
                            Text(
                                item.schedule_id,
                                fontWeight = if (item.schedule_id == selectedSchedule) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                    saveError?.let { Text(it, color = LiveAccent) }
                }
            }
        )
    }
}

@Composable
fun LiveSessionsListScreen(
    onOpenSession: (Int) -> Unit,
    onNewSession: (() -> Unit)?,
    onClose: () -> Unit
) {
    var sessions by remember { mutableStateOf<List<LiveSessionListItem>?>(null) }

    LaunchedEffect(Unit) {
        // Loaded once per entry into the screen; while the value is null the list shows its empty
        // text.
        sessions = LiveSessionRepository.mySessions()
    }

    BackHandler(onBack = onClose)
    Box(modifier = Modifier.fillMaxSize()) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color(4294375675L)) {
            Column(modifier = Modifier.fillMaxSize()) {
                LiveHeaderPanel(
                    className = "Live sessions",
                    subject = "",
                    actions = {
                        if (onNewSession != null) {
                            // The New action appears only when the caller passes a handler.
                            TextButton(onClick = onNewSession) { Text("New", color = Color.White) }
                        }
                    },
                    onBack = onClose
                )
                // Each session row opens that session by id when tapped.
                LiveSimpleList(
                    entries = sessions.orEmpty(),
                    emptyText = "No live sessions yet.",
                    modifier = Modifier.weight(1f)
                ) { item ->
                    LiveStatCard(
                        value = "Session #${item.id}",
                        label = item.status ?: "",
                        background = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOpenSession(item.id) }
                    )
                }
            }
        }
    }
}

@Composable
fun StudentLiveSessionScreen(sessionId: Int, myUsername: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember { mutableStateOf<LiveSessionStateResponse?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    var sending by remember { mutableStateOf(false) }
    // Holds the previous hand_state so applyStudentState can spot the change into called and
    // vibrate only once per call.
    val myStatus = remember { mutableStateOf("none") }
    var resultValue by remember { mutableStateOf<Int?>(null) }

    // Polls the same way as the teacher screen, but through applyStudentState so hand state
    // changes are tracked.
    LaunchedEffect(sessionId) {
        while (true) {
            applyStudentState(
                context,
                myStatus,
                session,
                loadError,
                parseStateResponse(LiveSessionRepository.state(sessionId))
            )
            delay(LIVE_REFRESH_MS)
        }
    }
    DisposableEffect(sessionId) {
        onDispose { }
    }

    val live = session.value?.session
    // me carries this student's own entry in the session state, including hand_state.
    val me = session.value?.me

    // LiveResultDialog is shown while resultValue is non-null, and dismissing it clears the value.
    resultValue?.let { value ->
        LiveResultDialog(sessionId, value, onDismiss = { resultValue = null })
    }

    BackHandler(onBack = onClose)
    Box(modifier = Modifier.fillMaxSize()) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            Column(modifier = Modifier.fillMaxSize()) {
                LiveHeaderPanel(
                    className = live?.title ?: "Live session",
                    subject = myUsername,
                    actions = {
                        if (me?.hand_state == "called") {
                            LivePill(text = "Called", background = LiveAccent, textColor = Color.White)
                        }
                    },
                    onBack = onClose
                )
                // No onMessageClick is passed, so messages on the student screen cannot be tapped.
                LiveMessageList(
                    messages = session.value?.messages.orEmpty(),
                    myUsername = myUsername,
                    modifier = Modifier.weight(1f)
                )
                // Unlike the teacher screen there is no tab condition, so the student can send
                // once any session has loaded.
                LiveChatInput(
                    canSend = live != null,
                    notice = loadError.value,
                    sending = sending,
                    onSend = { text ->
                        sending = true
                        scope.launch {
                            // The send response updates hand state and vibration like a poll does,
                            // so a call noticed here is not signalled again on the next poll.
                            applyStudentState(
                                context,
                                myStatus,
                                session,
                                loadError,
                                parseStateResponse(LiveSessionRepository.sendMessage(sessionId, text))
                            )
                            sending = false
                        }
                    }
                )
            }
        }
    }
}

fun applyStateResult(
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
    result: LiveSessionStateResponse
) {
    // A response counts as usable only when success is true and a session is present; a successful
    // response without a session is treated as an error.
    if (result.success && result.session != null) {
        // Replaces the whole response, so messages and session come only from the latest
        // successful call.
        state.value = result
        error.value = null
    } else {
        // On failure the previous state stays, and the message here reaches LiveChatInput as its
        // notice.
        error.value = result.message ?: "Something went wrong."
    }
}

/**
 * Starts a request without waiting for it; the result is applied when it returns, and it is
 * dropped if the scope is cancelled first.
 */
fun launchStateRequest(
    scope: CoroutineScope,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
    request: suspend () -> Response<LiveSessionStateResponse>
) {
    scope.launch {
        applyStateResult(state, error, parseStateResponse(request()))
    }
}

@Composable
fun LiveMessageList(
    messages: List<LiveSessionMessage>,
    myUsername: String?,
    modifier: Modifier = Modifier,
    onMessageClick: ((LiveSessionMessage) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    // Keyed on the last message id, so a poll that returns the same messages does not scroll
    // again, while a new message at the end does.
    LaunchedEffect(messages.lastOrNull()?.id) {
        // Guards the empty case, where lastIndex would be -1.
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.lastIndex)
    }
    // The empty state takes the caller's modifier, so it fills the same weighted space as the
    // list.
    if (messages.isEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .background(Color(4294176511L), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Outlined.ChatBubbleOutline,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(4285222872L)
                    )
                }
                Text(
                    "No messages yet",
                    color = LiveInk,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "Everyone in the session sees the chat. Students can raise a hand to ask to speak.",
                    color = LiveMuted,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(messages) { message ->
                val mine = myUsername != null && message.senderName.equals(myUsername, ignoreCase = true)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (onMessageClick != null) Modifier.clickable { onMessageClick(message) } else Modifier
                        ),
                    horizontalAlignment = if (mine) Alignment.End else Alignment.Start
                ) {
                    Text(message.senderName, color = LiveMuted, style = MaterialTheme.typography.labelSmall)
                    Text(message.text, color = LiveInk)
                }
            }
        }
    }
}

@Composable
fun LiveChatInput(canSend: Boolean, notice: String?, sending: Boolean, onSend: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        HorizontalDivider(color = Color(4293126383L))
        // The notice replaces the input only when sending is not allowed; while sending is allowed
        // any notice is hidden.
        if (!canSend && notice != null) {
            Text(
                notice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                color = LiveMuted,
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Message") },
                    maxLines = 4,
                    shape = RoundedCornerShape(22.dp)
                )
                IconButton(
                    onClick = {
                        onSend(text.trim())
                        text = ""
                    },
                    enabled = canSend && !sending && text.isNotBlank()
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
                }
            }
        }
    }
}

@Composable
fun LiveHeaderPanel(
    className: String,
    subject: String,
    actions: @Composable () -> Unit,
    onBack: () -> Unit,
    bottom: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LiveHeader)
            .padding(start = 4.dp, top = 6.dp, end = 10.dp, bottom = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back arrow calls the same onBack that each screen also hands to BackHandler.
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            Column(modifier = Modifier.weight(1f)) {
                // className and subject each take one line and are cut with an ellipsis, which
                // keeps the header height fixed.
                Text(
                    className,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    subject,
                    color = Color.White.copy(alpha = 0.85f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Actions sit after the weighted title column, so they keep their width and the titles
            // shrink.
            actions()
        }
        Box(modifier = Modifier.padding(start = 12.dp)) {
            // Bottom slot under the title row; it is empty by default and holds the LIVE pill on
            // the teacher screen.
            bottom()
        }
    }
}

@Composable
fun <T> LiveSimpleList(
    entries: List<T>,
    emptyText: String,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T) -> Unit
) {
    // An empty list shows emptyText centred in the space given by the caller's modifier.
    if (entries.isEmpty()) {
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(emptyText, modifier = Modifier.padding(24.dp), color = LiveMuted)
        }
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(entries) { entry -> itemContent(entry) }
        }
    }
}

@Composable
fun LivePill(
    text: String,
    background: Color = Color.White.copy(alpha = 0.18f),
    textColor: Color = Color.White
) {
    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(999.dp))
            .padding(horizontal = 9.dp, vertical = 3.dp)
    ) {
        Text(
            text,
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun PinnedMessageBanner(message: LiveSessionMessage?) {
    // Emits nothing when no message is selected, so the banner takes no space.
    if (message == null) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(4294964444L))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            Icons.Filled.PushPin,
            contentDescription = "Pinned",
            modifier = Modifier.size(16.dp),
            tint = Color(4287257088L)
        )
        // Sender and text are joined on one string of up to three lines before ellipsis.
        Text(
            message.senderName + ": " + message.text,
            color = Color(4284236544L),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun LiveStatCard(value: String, label: String, background: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(background, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Text(value, color = LiveInk, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        Text(label, color = LiveMuted, style = MaterialTheme.typography.labelSmall)
    }
}

fun applyStudentState(
    context: Context,
    myStatus: MutableState<String>,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
    result: LiveSessionStateResponse
) {
    if (result.success && result.session != null) {
        // A missing me or hand_state counts as "none", so a later "called" still counts as a
        // change.
        val status = result.me?.hand_state ?: "none"
        // Vibrate once when the teacher calls on this student
        if (status == "called" && myStatus.value != "called") {
            // runCatching keeps a failed vibration from stopping the state update below.
            runCatching {
                val vibrator = context.getSystemService(Vibrator::class.java)
                if (vibrator != null) {
                    // VibrationEffect exists only from API 26, so older devices use the deprecated
                    // duration call with the same 220 ms.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(220L, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(220L)
                    }
                }
            }
        }
        // Saved after the check so the next poll that still reports called does not vibrate again;
        // on failure myStatus is left as it was.
        myStatus.value = status
        state.value = result
        error.value = null
    } else {
        error.value = result.message ?: "Something went wrong."
    }
}

/**
 * Funnels every live-session call into one LiveSessionStateResponse, so callers branch on success and
 * message instead of on HTTP status or exceptions.
 */
fun parseStateResponse(response: Response<LiveSessionStateResponse>): LiveSessionStateResponse {
    // The fallback builds a response with success false and the given message, so callers never
    // see a null.
    return parseResponse(
        { message -> LiveSessionStateResponse(success = false, message = message) },
        LiveSessionStateResponse::class.java,
        response
    )
}

fun openUrl(context: Context, url: String) {
    // runCatching swallows the error thrown when no app can open the URL; NEW_TASK lets a context
    // that is not an Activity start it.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

// Uses the body when present, otherwise tries to read the error body as the same type
fun <T> parseResponse(fallback: (String) -> T, type: Class<T>, response: Response<T>): T {
    // Any non-null body is returned as is, even one whose own success field is false.
    response.body()?.let { return it }
    // Reading the error body can throw, and such a failure is treated the same as having no body.
    val raw = runCatching { response.errorBody()?.string() }.getOrNull()
    // Servers often send the same JSON shape on failure, so the error body is parsed as the
    // success type to keep its success and message fields; malformed or non-JSON text falls through to
    // null.
    val parsed = if (raw != null) runCatching { Gson().fromJson(raw, type) }.getOrNull() else null
    // For example a 500 reply with an HTML error page fails to parse and yields the message "The
    // server answered 500.".
    return parsed ?: fallback("The server answered " + response.code() + ".")
}
