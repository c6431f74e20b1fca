/*
 * Runs one quiz attempt on screen: questions appear in a lazy list, and answers live in a snapshot
 * map that starts from the server's saved payload or, failing that, from the local snapshot. Every
 * answer change is saved locally at once. The server gets a debounced copy, and a failed sync is
 * retried with backoff until it lands, fails for good, or a submission starts. A countdown built
 * from the server's deadline and the device's monotonic clock ends in a five-second auto-submit
 * dialog. Lifecycle pauses longer than a grace period count as focus losses, which warn or submit
 * depending on the anti-cheat mode, and every submission path goes through a one-shot guard that
 * is re-armed only on failure.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.data.model.AntiCheatMode
import com.belsavia.smasapp.data.model.QuestionType
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.network.NetworkConfig
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import com.google.gson.JsonObject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.math.max
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.RetrofitClient
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.Question
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage

/**
 * The quiz-taking screen: device diagnostics for submissions, image URL
 * resolution, and the main TakeQuizScreen composable with its timers, anti-cheat
 * monitoring and dialogs.
 */

private fun addClientDiagnostics(payload: JsonObject, context: Context) {
    // Reading the package info can throw for an unknown package; runCatching turns that into null,
    // so the version name falls back to an empty string and no version code property is added.
    val packageInfo = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }.getOrNull()
    @Suppress("DEPRECATION")
    val versionCode = packageInfo?.let {
        // From API 28 the long version code is used; older releases only have the deprecated int
        // field, widened here so both cases give a Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
    }
    payload.addProperty("client_app_version", packageInfo?.versionName ?: "")
    if (versionCode != null) {
        payload.addProperty("client_app_version_code", versionCode)
    }
    // Manufacturer and model are joined with a space and trimmed, so a blank manufacturer leaves
    // just the model instead of a leading space.
    payload.addProperty("client_device_model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
    payload.addProperty("client_android_version", Build.VERSION.RELEASE ?: "")
}

/**
 * Turns a question image reference into something the image loader can open: blank or null gives
 * null, and any value with an http, https, data, content or file scheme (case ignored) is passed
 * through trimmed. Anything else is taken as server-relative.
 */
private fun resolveQuizQuestionImageUrl(rawUrl: String?): String? {
    val trimmed = rawUrl?.trim().orEmpty()
    if (trimmed.isBlank()) return null

    val isAbsolute =
        trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true) ||
            trimmed.startsWith("data:", ignoreCase = true) ||
            trimmed.startsWith("content:", ignoreCase = true) ||
            trimmed.startsWith("file:", ignoreCase = true)

    if (isAbsolute) return trimmed

    // Trailing slashes are cut from the base and leading slashes from the path, so "/img/q1.png"
    // and "img/q1.png" both join to the base with exactly one slash between them.
    val base = NetworkConfig.BASE_URL.trimEnd('/')
    val relative = trimmed.trimStart('/')
    return "$base/$relative"
}

/**
 * onSubmit gets the non-null answers, a time value in seconds and a callback that must be called
 * with true or false. The screen clears its submitting state in that callback and re-arms
 * submission only when it gets false. The other callbacks are passed down to the repository's
 * progress sync or called from the exit dialog.
 */
@OptIn(ExperimentalMaterial3Api::class, FlowPreview::class)
@Composable
fun TakeQuizScreen(
    quizData: QuizData,
    onBackToDashboard: () -> Unit,
    onSubmit: (Map<Int, Any>, Int, (Boolean) -> Unit) -> Unit,
    onSessionExpired: (String) -> Unit = {},
    onQuizInvalidated: (String) -> Unit = {},
    onLeaveWhileSubmitting: () -> Unit = {}
) {
    val context = LocalContext.current
    // The repository is created once per composition of this screen and is shared by the answer
    // restore, the local snapshot saves, the focus-loss store and every server sync below.
    val repository = remember { QuizRepository(context) }
    val coroutineScope = rememberCoroutineScope()
    val submitQuizAttempt = remember(onSubmit) { onSubmit }
    val listState = rememberLazyListState()
    // Ranking questions start from a shuffled order that stays fixed for this quiz.
    val initialRankingOrders = remember(quizData.id) {
        // Non-ranking questions map to an empty list, and a ranking question with no items does
        // too. QuestionCard only uses this order when no saved ranking answer exists.
        quizData.questions.associate { question ->
            question.id to if (question.type == QuestionType.RANKING) {
                question.items?.shuffled() ?: emptyList()
            } else {
                emptyList()
            }
        }
    }

    val theme = LocalQmsTheme.current
    // The when has no else, so a new QmsTheme value needs a branch here and in QuestionCard, which
    // repeats the same mapping.
    val accentColor = when (theme) {
        QmsTheme.Sunrise -> MaterialTheme.colorScheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> DarkGoldPrimary
    }
    val reviewBannerColor = accentColor.copy(alpha = 0.12f)
    val topBarTextColor = MaterialTheme.colorScheme.onSurface
    val secondaryTextColor = MaterialTheme.colorScheme.onSurfaceVariant

    // The two flags start as opposites: non-blank instructions mean the modal is shown and the
    // quiz is not yet started. A blank instruction starts the quiz at once, which also starts the
    // timer, FLAG_SECURE and the lifecycle observer.
    var showInstructionModal by remember { mutableStateOf(quizData.quizInstruction.isNotBlank()) }
    var quizStarted by remember { mutableStateOf(quizData.quizInstruction.isBlank()) }
    // Stays 0 until the timer effect computes it. While it is 0 the top bar shows no clock, and it
    // is the time value passed on a manual or focus-loss submission.
    var timeRemainingSeconds by remember { mutableStateOf(0) }
    // The deadline runs from the load, so the time spent on the instructions is taken off the limit.
    val loadedAtElapsedMs = remember(quizData.deadlineMs, quizData.serverNowMs) { SystemClock.elapsedRealtime() }
    // A configured limit of 0 or below becomes 1, so in auto-submit mode the first counted focus
    // loss already submits.
    val maxFocusLosses = remember(quizData.antiCheatFocusLimit) { quizData.antiCheatFocusLimit.coerceAtLeast(1) }
    val antiCheatMode = remember(quizData.antiCheatMode) { quizData.antiCheatMode }
    val antiCheatEnabled = antiCheatMode != AntiCheatMode.OFF
    val antiCheatAutoSubmit = antiCheatMode == AntiCheatMode.AUTO_SUBMIT
    val antiScreenshotEnabled = remember(quizData.antiScreenshotEnabled) { quizData.antiScreenshotEnabled }
    // A pause shorter than this grace period is not counted. It is 8 seconds with screenshot
    // blocking on and 20 seconds otherwise.
    val focusLossGraceMs = remember(antiScreenshotEnabled) { if (antiScreenshotEnabled) 8_000L else 20_000L }

    // FLAG_SECURE is only set once the quiz has started and blocking is on. onDispose clears it
    // when either key changes or the screen leaves composition. If the context is not a
    // ComponentActivity, the window is null and nothing is set.
    DisposableEffect(quizStarted, antiScreenshotEnabled) {
        if (quizStarted && antiScreenshotEnabled) {
            val window = (context as? ComponentActivity)?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            onDispose {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            onDispose { }
        }
    }

    // With anti-cheat on, the higher of the local stored count and the server's saved count wins,
    // so a local count of 2 and a server count of 3 resume at 3. With anti-cheat off, the count is
    // 0.
    var focusLossCount by remember(quizData.id, antiCheatEnabled) {
        mutableStateOf(
            if (antiCheatEnabled) {
                max(
                    repository.getFocusLossCount(quizData.id, quizData.attemptToken),
                    quizData.savedFocusLossCount
                )
            } else {
                0
            }
        )
    }
    // Zero means no pause is pending. ON_PAUSE stores the elapsed-realtime stamp, and ON_RESUME
    // reads it once and resets it, so each pause is judged only once.
    var pauseStartedAtMs by remember(quizData.id) { mutableStateOf(0L) }
    var showFocusWarning by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    var showValidationDialog by remember { mutableStateOf(false) }
    var unansweredCount by remember { mutableStateOf(0) }
    // The timeout dialog flag, its countdown and the one-shot guard are keyed on the quiz id. The
    // guard keeps the timer effect from opening the dialog a second time.
    var showTimeoutAutoSubmitDialog by remember(quizData.id) { mutableStateOf(false) }
    var timeoutAutoSubmitCountdown by remember(quizData.id) { mutableStateOf(5) }
    var hasStartedTimeoutAutoSubmit by remember(quizData.id) { mutableStateOf(false) }
    var isReviewMode by remember { mutableStateOf(false) }
    var isSubmitting by remember { mutableStateOf(false) }
    // Manual submission shows the overlay. Timeout and focus-loss submissions turn it off by
    // passing false to beginQuizSubmission.
    var showSubmissionAnimation by remember { mutableStateOf(true) }
    // One-shot guard for submission. It also stops progress syncs and the retry loop, and it
    // disables the review buttons. It goes back to false only when the submit callback reports
    // failure.
    var hasTriggeredSubmission by remember(quizData.id) { mutableStateOf(false) }
    // Set when a sync fails in a retryable way and cleared by any SYNCED outcome. It drives the
    // backoff loop and the "Sync pending" label.
    var hasPendingServerSync by remember(quizData.id) { mutableStateOf(false) }

    // Null answers are dropped before submitting, so {1→"a", 2→null} is sent as {1→"a"}. A second
    // call while a submission is in flight returns at once. The completion callback always clears
    // isSubmitting, but re-arms the guard only when it gets false.
    fun beginQuizSubmission(submissionAnswers: Map<Int, Any?>, durationSeconds: Int, showAnimation: Boolean) {
        if (hasTriggeredSubmission) return
        hasTriggeredSubmission = true
        isSubmitting = true
        showSubmissionAnimation = showAnimation
        submitQuizAttempt(submissionAnswers.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(), durationSeconds) { success ->
            isSubmitting = false
            if (!success) {
                hasTriggeredSubmission = false
            }
        }
    }

    // focusLosses defaults to the state value read when the call is made. Only SYNCED clears the
    // pending flag here; callers decide whether a RETRYABLE_FAILURE sets it. The session-expired
    // and invalidated callbacks are passed through to the repository.
    suspend fun pushQuizProgressToServer(
        answersSnapshot: Map<Int, Any?>,
        focusLosses: Int = focusLossCount
    ): QuizProgressSyncOutcome {
        val payload = JsonObject()
        addClientDiagnostics(payload, context)
        val outcome = repository.syncQuizProgress(
            quizData.id,
            quizData.attemptToken,
            answersSnapshot,
            focusLosses,
            payload,
            onSessionExpired,
            onQuizInvalidated
        )
        if (outcome == QuizProgressSyncOutcome.SYNCED) {
            hasPendingServerSync = false
        }
        return outcome
    }

    // Fire-and-forget: returns at once after a submission has started or when there is no attempt
    // token. Otherwise it launches the push on the screen's scope and marks a pending sync only on
    // a retryable failure.
    fun syncQuizProgressToServer(answersSnapshot: Map<Int, Any?>) {
        if (hasTriggeredSubmission || quizData.attemptToken.isBlank()) return
        coroutineScope.launch {
            if (pushQuizProgressToServer(answersSnapshot) == QuizProgressSyncOutcome.RETRYABLE_FAILURE) {
                hasPendingServerSync = true
            }
        }
    }

    val animatedBgColor by animateColorAsState(
        targetValue = if (isReviewMode) {
            MaterialTheme.colorScheme.surface
        } else {
            MaterialTheme.colorScheme.background
        },
        animationSpec = tween(600),
        label = "bgColor"
    )
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame. With 12 items, a last visible index of 10 or 11 counts as near the bottom. An empty
    // list is never near the bottom.
    val isNearBottom by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val total = layoutInfo.totalItemsCount
            if (total <= 0) {
                false
            } else {
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= total - 2
            }
        }
    }
    // At 180 degrees the down arrow points up, matching the FAB's jump-to-top action when near the
    // bottom.
    val jumpArrowRotation by animateFloatAsState(
        targetValue = if (isNearBottom) 180f else 0f,
        animationSpec = tween(220),
        label = "jumpArrowRotation"
    )

    // Server-side saved answers take priority; the local snapshot is the fallback.
    val answers = remember(quizData.id, quizData.savedAnswersPayload) {
        // The payload only counts as restored if parsing does not throw and leaves at least one
        // entry in the map. Otherwise the locally stored snapshot for this quiz and attempt token
        // fills the same map.
        mutableStateMapOf<Int, Any?>().also { restored ->
            val restoredFromPayload = quizData.savedAnswersPayload
                ?.takeIf { it.isNotBlank() }
                ?.let { payload ->
                    runCatching {
                        repository.restoreSerializedAnswerSnapshot(payload, quizData.questions, restored)
                        restored.isNotEmpty()
                    }.getOrDefault(false)
                } ?: false
            if (!restoredFromPayload) {
                repository.restoreAnswerSnapshot(quizData.id, quizData.attemptToken, quizData.questions, restored)
            }
        }
    }

    // Each run waits one second and then decrements the countdown. Because the countdown is a key,
    // that decrement restarts the effect, giving 5→4→3→2→1. At 1 the dialog closes and the answers
    // are submitted with 0 as the time and no overlay.
    LaunchedEffect(showTimeoutAutoSubmitDialog, timeoutAutoSubmitCountdown, hasTriggeredSubmission, quizData.id) {
        if (!showTimeoutAutoSubmitDialog || hasTriggeredSubmission) return@LaunchedEffect
        // The check is at 1, not 0, so the dialog's last visible number is 1 and the submit
        // happens without waiting another second.
        if (timeoutAutoSubmitCountdown <= 1) {
            showTimeoutAutoSubmitDialog = false
            beginQuizSubmission(answers.toMap(), 0, false)
        } else {
            delay(1000L)
            timeoutAutoSubmitCountdown -= 1
        }
    }

    // snapshotFlow emits a fresh copy each time the map changes, so every edit is saved locally
    // without debounce. Keying on the map object restarts the collector when a new quiz builds a
    // new map.
    LaunchedEffect(answers) {
        snapshotFlow { answers.toMap() }.collect { snapshot ->
            repository.saveAnswerSnapshot(quizData.id, quizData.attemptToken, snapshot)
        }
    }

    // debounce sends only after two quiet seconds, so typing a word sends one sync with the final
    // text rather than one per keystroke.
    LaunchedEffect(answers) {
        snapshotFlow { answers.toMap() }
            .debounce(2000L)
            .collect { snapshot -> syncQuizProgressToServer(snapshot) }
    }

    // Retries a pending server sync with exponential backoff.
    LaunchedEffect(hasPendingServerSync, hasTriggeredSubmission, quizData.id, quizData.attemptToken) {
        // Starting the loop also needs a pending flag, no submission and a token. The effect
        // relaunches when any key changes, so setting the pending flag is enough to start it.
        if (!hasPendingServerSync || hasTriggeredSubmission || quizData.attemptToken.isBlank()) {
            return@LaunchedEffect
        }
        // Waits 3, 6, 12, 24 and then 30 seconds between tries. The loop ends on SYNCED or
        // TERMINAL_FAILURE, or when the flag is cleared or a submission starts.
        var retryDelayMs = 3000L
        val maxRetryDelayMs = 30000L
        while (hasPendingServerSync && !hasTriggeredSubmission) {
            delay(retryDelayMs)
            when (pushQuizProgressToServer(answers.toMap())) {
                QuizProgressSyncOutcome.SYNCED,
                QuizProgressSyncOutcome.TERMINAL_FAILURE -> return@LaunchedEffect
                QuizProgressSyncOutcome.RETRYABLE_FAILURE ->
                    retryDelayMs = (retryDelayMs * 2).coerceAtMost(maxRetryDelayMs)
                else -> Unit
            }
        }
    }

    // Runs on first composition and on every count change. Each change is saved locally and then
    // pushed at once with the new count, with no debounce, so a focus loss reaches the server even
    // without an answer change.
    LaunchedEffect(focusLossCount, quizData.id) {
        if (!antiCheatEnabled) return@LaunchedEffect
        repository.saveFocusLossCount(quizData.id, quizData.attemptToken, focusLossCount)
        if (hasTriggeredSubmission || quizData.attemptToken.isBlank()) return@LaunchedEffect
        if (pushQuizProgressToServer(answers.toMap(), focusLossCount) == QuizProgressSyncOutcome.RETRYABLE_FAILURE) {
            hasPendingServerSync = true
        }
    }

    // Entering review scrolls to item 0, where the review banner sits.
    LaunchedEffect(isReviewMode) {
        if (isReviewMode) {
            listState.animateScrollToItem(0)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is only attached once the quiz has started, so pauses on the instruction modal
    // never count. Changing either key removes the old observer in onDispose before a new one is
    // added.
    DisposableEffect(lifecycleOwner, quizStarted) {
        if (!quizStarted) {
            return@DisposableEffect onDispose { }
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // The pause stamp is taken first, then the current answers are saved locally
                    // and handed to a server sync, so leaving the app keeps the latest answers
                    // even inside the debounce window.
                    pauseStartedAtMs = SystemClock.elapsedRealtime()
                    val snapshot = answers.toMap()
                    repository.saveAnswerSnapshot(quizData.id, quizData.attemptToken, snapshot)
                    syncQuizProgressToServer(snapshot)
                }

                Lifecycle.Event.ON_RESUME -> {
                    // With anti-cheat off, the stamp is cleared so a later enable does not count
                    // an old pause.
                    if (!antiCheatEnabled) {
                        pauseStartedAtMs = 0L
                        return@LifecycleEventObserver
                    }
                    val pausedAt = pauseStartedAtMs
                    if (pausedAt > 0L) {
                        pauseStartedAtMs = 0L
                        // With a 20-second grace, a 25-second absence adds one loss and a 5-second
                        // one adds nothing. In auto-submit mode with a limit of 3, the third
                        // counted loss submits with the remaining time and no overlay. Otherwise a
                        // warning is shown.
                        if (SystemClock.elapsedRealtime() - pausedAt >= focusLossGraceMs) {
                            focusLossCount += 1
                            if (antiCheatAutoSubmit && focusLossCount >= maxFocusLosses) {
                                beginQuizSubmission(answers.toMap(), timeRemainingSeconds, false)
                            } else {
                                showFocusWarning = true
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Back never leaves directly; it always goes through one of the exit dialogs below.
    BackHandler { showExitDialog = true }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(text = quizData.title, maxLines = 1)
                        // The review label takes precedence, so "Sync pending" is hidden while
                        // reviewing.
                        if (isReviewMode && !isSubmitting) {
                            Text(
                                text = "Review Mode",
                                color = accentColor,
                                style = MaterialTheme.typography.labelSmall
                            )
                        } else if (quizStarted && hasPendingServerSync) {
                            Text(
                                text = "Sync pending",
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { showExitDialog = true }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Exit")
                    }
                },
                actions = {
                    LaunchedEffect(quizData.id, quizStarted) {
                        // The limit comes only from server values, so a wrong device clock does
                        // not change it. A 600-second limit with 45 seconds spent on the
                        // instructions starts at 555. A limit of 0 or less means no timer and no
                        // timeout submit.
                        val limit = ((quizData.deadlineMs - quizData.serverNowMs) / 1000L).toInt()
                        if (!quizStarted || limit <= 0) return@LaunchedEffect
                        // If more time has passed than the limit, this value is 0 or negative, the
                        // loop is skipped and the timeout dialog opens at once.
                        timeRemainingSeconds = limit - ((SystemClock.elapsedRealtime() - loadedAtElapsedMs) / 1000L).toInt()
                        while (timeRemainingSeconds > 0) {
                            delay(1000L)
                            timeRemainingSeconds -= 1
                        }
                        // The one-shot flag keeps a relaunch of this effect, for example on a new
                        // quizStarted value, from opening the dialog a second time.
                        if (timeRemainingSeconds <= 0 && !hasStartedTimeoutAutoSubmit) {
                            hasStartedTimeoutAutoSubmit = true
                            timeoutAutoSubmitCountdown = 5
                            showTimeoutAutoSubmitDialog = true
                        }
                    }
                    if (quizStarted && !isReviewMode && !isSubmitting && timeRemainingSeconds > 0) {
                        // 125 seconds shows as "02:05". Minutes are not capped, so 6000 seconds
                        // shows as "100:00".
                        Text(
                            text = "%02d:%02d".format(timeRemainingSeconds / 60, timeRemainingSeconds % 60),
                            modifier = Modifier.padding(end = 16.dp)
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = animatedBgColor,
                    navigationIconContentColor = topBarTextColor,
                    titleContentColor = topBarTextColor,
                    actionIconContentColor = topBarTextColor
                )
            )
        },
        containerColor = animatedBgColor
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .imePadding()
        ) {
            // The 120 dp bottom padding lets the last items scroll clear of the FAB and the review
            // bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                state = listState,
                contentPadding = PaddingValues(bottom = 120.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (isReviewMode) {
                    item {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            color = reviewBannerColor
                        ) {
                            Text(
                                text = "Review your answers before submitting.",
                                modifier = Modifier.padding(12.dp),
                                color = accentColor
                            )
                        }
                    }
                }
                // Items are keyed by question id, so each card's state follows its question. A
                // null answer removes the key, which also triggers the save and sync collectors.
                itemsIndexed(quizData.questions, key = { _, question -> question.id }) { index, question ->
                    QuestionCard(
                        number = index + 1,
                        question = question,
                        answer = answers[question.id],
                        rankingDisplayItems = initialRankingOrders[question.id].orEmpty(),
                        enabled = !isReviewMode,
                        onAnswerChange = { value ->
                            if (value == null) answers.remove(question.id) else answers[question.id] = value
                        }
                    )
                }
                if (!isReviewMode) {
                    item {
                        Button(
                            onClick = {
                                val unanswered = quizData.questions.count { question ->
                                    when (val answer = answers[question.id]) {
                                        null -> true
                                        is String -> answer.isBlank()
                                        is Collection<*> -> answer.isEmpty()
                                        else -> false
                                    }
                                }
                                if (unanswered > 0) {
                                    unansweredCount = unanswered
                                    showValidationDialog = true
                                } else {
                                    isReviewMode = true
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(containerColor = accentColor)
                        ) {
                            Text("Review Answers")
                        }
                    }
                }
            }

            // In review the FAB is lifted to 96 dp so it sits above the submit bar. Both the FAB
            // and the bar slide out while a submission is in flight.
            AnimatedVisibility(
                visible = !isSubmitting,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = if (isReviewMode) 96.dp else 24.dp),
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                FloatingActionButton(
                    onClick = {
                        coroutineScope.launch {
                            // The check uses the derived value from the moment of the tap: near
                            // the bottom it goes to item 0, otherwise to the last item. An empty
                            // list clamps to 0.
                            if (isNearBottom) {
                                listState.animateScrollToItem(0)
                            } else {
                                listState.animateScrollToItem(
                                    (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                                )
                            }
                        }
                    },
                    containerColor = accentColor,
                    contentColor = if (theme == QmsTheme.DarkGold) Color.Black else Color.White
                ) {
                    Icon(
                        Icons.Default.KeyboardArrowDown,
                        contentDescription = if (isNearBottom) "Jump to top" else "Jump to bottom",
                        modifier = Modifier.rotate(jumpArrowRotation)
                    )
                }
            }

            AnimatedVisibility(
                visible = isReviewMode && !isSubmitting,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = animatedBgColor
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Editing is blocked once a submission has started, so answers cannot
                        // change under an in-flight submit. The guard re-enables it after a
                        // failure.
                        OutlinedButton(
                            onClick = { isReviewMode = false },
                            enabled = !hasTriggeredSubmission,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text("Edit Answers")
                        }
                        // Manual submit passes the remaining seconds and shows the overlay. A
                        // second tap is ignored by the guard in beginQuizSubmission.
                        Button(
                            onClick = { beginQuizSubmission(answers.toMap(), timeRemainingSeconds, true) },
                            enabled = !hasTriggeredSubmission,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = accentColor,
                                contentColor = if (theme == QmsTheme.DarkGold) Color.Black else Color.White
                            )
                        ) {
                            Text("Submit")
                        }
                    }
                }
            }

            if (isSubmitting && showSubmissionAnimation) {
                // The overlay's callback is a no-op, so the overlay only goes away when
                // isSubmitting turns false.
                SubmissionAnimationOverlay {}
            }
        }
    }

    // No buttons and an empty dismiss handler mean the dialog cannot be closed by the user. It
    // disappears when the countdown hides it and starts the submission.
    if (showTimeoutAutoSubmitDialog && !hasTriggeredSubmission) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("Time's Up") },
            text = {
                Text("Your quiz time has ended. The app will auto-submit your answers in $timeoutAutoSubmitCountdown...")
            }
        )
    }

    if (showInstructionModal) {
        // The empty dismiss handler leaves Start Quiz as the only way out. That button sets
        // quizStarted, which keys the timer, FLAG_SECURE and the lifecycle observer.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Button(
                    onClick = {
                        showInstructionModal = false
                        quizStarted = true
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor)
                ) {
                    Text(
                        text = "Start Quiz",
                        color = if (theme == QmsTheme.DarkGold) Color.Black else Color.White
                    )
                }
            },
            icon = {
                Icon(Icons.Default.Info, contentDescription = null, tint = accentColor)
            },
            title = { Text("Quiz Instructions") },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = quizData.quizInstruction,
                        lineHeight = 20.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)
                    ) {
                        // The else branch covers every mode other than OFF and AUTO_SUBMIT, all of
                        // which only warn.
                        Text(
                            text = when (antiCheatMode) {
                                AntiCheatMode.OFF -> "Focus monitoring is off for this quiz."
                                AntiCheatMode.AUTO_SUBMIT ->
                                    "Leaving the app counts as a focus loss. After $maxFocusLosses focus losses your quiz is submitted automatically."
                                else -> "Leaving the app counts as a focus loss and will show a warning."
                            },
                            modifier = Modifier.padding(12.dp),
                            color = secondaryTextColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        color = reviewBannerColor
                    ) {
                        Text(
                            text = "Your answers are saved automatically while you work.",
                            modifier = Modifier.padding(12.dp),
                            color = accentColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = topBarTextColor,
            textContentColor = secondaryTextColor
        )
    }

    // The message depends on the mode. Auto-submit shows a count like "2/3", while warning-only
    // modes pluralise "time" for any count other than 1.
    if (showFocusWarning) {
        AlertDialog(
            onDismissRequest = { showFocusWarning = false },
            confirmButton = {
                Button(onClick = { showFocusWarning = false }) {
                    Text("I Understand")
                }
            },
            title = { Text("Focus Lost") },
            text = {
                Text(
                    if (antiCheatAutoSubmit) {
                        "You have lost focus $focusLossCount/$maxFocusLosses times. This count is saved and repeated backgrounding will automatically submit your quiz after $maxFocusLosses focus losses."
                    } else {
                        "You have lost focus $focusLossCount time${if (focusLossCount == 1) "" else "s"}. This count is saved, but this quiz is configured for warnings only and will not auto-submit."
                    }
                )
            }
        )
    }

    // While a submission is in flight, leaving goes to onLeaveWhileSubmitting instead of
    // onBackToDashboard. The pending submit callback may still run after that.
    if (showExitDialog && isSubmitting) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showExitDialog = false
                        onLeaveWhileSubmitting()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor)
                ) {
                    Text("Leave")
                }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog = false }) {
                    Text("Stay")
                }
            },
            title = { Text("Submission in Progress") },
            text = { Text("Your answers are still being submitted. Leave this screen anyway?") }
        )
    } else if (showExitDialog) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showExitDialog = false
                        onBackToDashboard()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444))
                ) {
                    Text("Exit")
                }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Exit Quiz?") },
            text = { Text("Your progress is saved. You can continue this quiz later.") }
        )
    }

    // Proceed opens review even with gaps; the count shown is the one taken at the last Review
    // Answers tap.
    if (showValidationDialog) {
        AlertDialog(
            onDismissRequest = { showValidationDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showValidationDialog = false
                        isReviewMode = true
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor)
                ) {
                    Text(
                        text = "Proceed",
                        color = if (theme == QmsTheme.DarkGold) Color.Black else Color.White
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showValidationDialog = false }) {
                    Text("Go Back")
                }
            },
            title = { Text("Unanswered Questions") },
            text = {
                Text("You have $unansweredCount unanswered question(s). Are you sure you want to proceed to review?")
            }
        )
    }
}

/**
 * Each of these getter and setter pairs only reads or writes the value of the MutableState it is
 * given. Writes are snapshot state changes, so any composition reading that state recomposes.
 */
private fun getFlagA(flagAState: MutableState<Boolean>) = flagAState.value

internal fun setFlagA(flagAState: MutableState<Boolean>, v: Boolean) {
    flagAState.value = v
}

internal fun getFlagB(flagBState: MutableState<Boolean>) = flagBState.value

internal fun setFlagB(flagBState: MutableState<Boolean>, v: Boolean) {
    flagBState.value = v
}

internal fun getCounterA(counterAState: MutableState<Int>) = counterAState.value

internal fun setCounterA(counterAState: MutableState<Int>, v: Int) {
    counterAState.value = v
}

private fun getFocusLossCount(focusLossCountState: MutableState<Int>) = focusLossCountState.value

private fun setFocusLossCount(focusLossCountState: MutableState<Int>, v: Int) {
    focusLossCountState.value = v
}

private fun getElapsedMillis(elapsedMillisState: MutableState<Long>) = elapsedMillisState.value

private fun setElapsedMillis(elapsedMillisState: MutableState<Long>, v: Long) {
    elapsedMillisState.value = v
}

private fun getFlagC(flagCState: MutableState<Boolean>) = flagCState.value

internal fun setFlagC(flagCState: MutableState<Boolean>, v: Boolean) {
    flagCState.value = v
}

private fun getFlagD(flagDState: MutableState<Boolean>) = flagDState.value

internal fun setFlagD(flagDState: MutableState<Boolean>, v: Boolean) {
    flagDState.value = v
}

private fun getFlagE(flagEState: MutableState<Boolean>) = flagEState.value

internal fun setFlagE(flagEState: MutableState<Boolean>, v: Boolean) {
    flagEState.value = v
}

private fun getCounterB(counterBState: MutableState<Int>) = counterBState.value

internal fun setCounterB(counterBState: MutableState<Int>, v: Int) {
    counterBState.value = v
}

private fun getFlagF(flagFState: MutableState<Boolean>) = flagFState.value

internal fun setFlagF(flagFState: MutableState<Boolean>, v: Boolean) {
    flagFState.value = v
}

private fun getCounterC(counterCState: MutableState<Int>) = counterCState.value

internal fun setCounterC(counterCState: MutableState<Int>, v: Int) {
    counterCState.value = v
}

internal fun getFlagG(flagGState: MutableState<Boolean>) = flagGState.value

internal fun setFlagG(flagGState: MutableState<Boolean>, v: Boolean) {
    flagGState.value = v
}

internal fun getFlagH(flagHState: MutableState<Boolean>) = flagHState.value

internal fun setFlagH(flagHState: MutableState<Boolean>, v: Boolean) {
    flagHState.value = v
}

/**
 * Used by the top-level submit and sync helpers below to read the in-flight state from a
 * caller-owned holder.
 */
internal fun getIsSubmitting(isSubmittingState: MutableState<Boolean>) = isSubmittingState.value

private fun setIsSubmitting(isSubmittingState: MutableState<Boolean>, v: Boolean) {
    isSubmittingState.value = v
}

private fun getFlagI(flagIState: MutableState<Boolean>) = flagIState.value

private fun setFlagI(flagIState: MutableState<Boolean>, v: Boolean) {
    flagIState.value = v
}

/**
 * The top-level submit and sync paths share this guard: beginQuizSubmission sets it, while push
 * and sync refuse to talk to the server once it is true.
 */
internal fun getHasTriggeredSubmission(hasTriggeredSubmissionState: MutableState<Boolean>): Boolean =
    hasTriggeredSubmissionState.value

private fun setHasTriggeredSubmission(hasTriggeredSubmissionState: MutableState<Boolean>, v: Boolean) {
    hasTriggeredSubmissionState.value = v
}

/**
 * Callers can read the pending flag here; the top-level push and sync functions set it through the
 * private setter.
 */
internal fun getHasPendingServerSync(hasPendingServerSyncState: MutableState<Boolean>) = hasPendingServerSyncState.value

private fun setHasPendingServerSync(hasPendingServerSyncState: MutableState<Boolean>, v: Boolean) {
    hasPendingServerSyncState.value = v
}

/**
 * The same one-shot flow as the screen's local version, but over caller-owned MutableState
 * holders. flagI is written into flagIState before the call. Unlike the local version, success
 * leaves isSubmitting true here; only failure clears it and re-arms the guard.
 */
internal fun beginQuizSubmission(
    submitQuiz: (Map<Int, Any>, Int, (Boolean) -> Unit) -> Unit,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    isSubmittingState: MutableState<Boolean>,
    flagIState: MutableState<Boolean>,
    answers: Map<Int, Any>,
    elapsed: Int,
    flagI: Boolean
) {
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState)) return
    setHasTriggeredSubmission(hasTriggeredSubmissionState, true)
    setIsSubmitting(isSubmittingState, true)
    setFlagI(flagIState, flagI)
    // A failed submission re-enables submitting so it can be retried.
    submitQuiz(answers, elapsed) { success ->
        if (!success) {
            setIsSubmitting(isSubmittingState, false)

            setHasTriggeredSubmission(hasTriggeredSubmissionState, false)
        }
    }
}

private suspend fun pushQuizProgressToServer(
    data: QuizData,
    repository: QuizRepository,
    focusLossCountState: MutableState<Int>,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
    hasPendingServerSyncState: MutableState<Boolean>,
    currentAnswers: Map<Int, Any>,
    focusLossCount: Int = getFocusLossCount(focusLossCountState)
): QuizProgressSyncOutcome {
    // After a submission has started, or without an attempt token, no request is made and the
    // result is reported as terminal, so the caller sets no pending flag.
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState) || data.attemptToken.isBlank()) return QuizProgressSyncOutcome.TERMINAL_FAILURE
    // The answers go through the repository's serializer and back into a JsonObject. Output that
    // does not parse as an object is treated as retryable rather than sending a malformed body.
    val snapshotJson = repository.buildSerializedAnswerSnapshot(currentAnswers)
    val saved = try {
        JsonParser.parseString(snapshotJson).asJsonObject
    } catch (_: Throwable) {
        return QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
    val body = JsonObject().apply {
        // A quiz id that is not numeric gives null, which Gson's addProperty writes as JSON null.
        addProperty("quiz_id", data.id.toIntOrNull())
        addProperty("attempt_token", data.attemptToken)
        add("saved_answers", saved)
        addProperty("focus_loss_count", focusLossCount)
        addClientDiagnostics(this, context)
    }
    return try {
        val res = RetrofitClient.getInstance().syncQuizProgress(body)
        // 401 or 403 ends the session; 409 means the attempt is gone and the local session is
        // cleared; any 2xx is synced. All other codes and any thrown error are retryable, and only
        // those leave the pending flag as the caller sets it.
        val c = res.code()
        when {
            c == 401 || c == 403 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                onSessionExpired("Your session expired while the quiz was in progress. Please log in again to resume.")
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }

            c == 409 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                repository.clearQuizSession(data.id, data.attemptToken)
                // The message comes from the error body's "message" field. A body that is not JSON
                // is used as raw text, and a missing or blank one gets the default text.
                // {"message":"Closed"} gives "Closed", and a plain body "oops" gives "oops".
                val errBody = runCatching { res.errorBody()?.string() }.getOrNull()
                val message = errBody?.let {
                    runCatching { JsonParser.parseString(it).asJsonObject["message"]?.asString }.getOrNull() ?: it
                }?.takeIf { it.isNotBlank() }
                    ?: "This quiz attempt is no longer active. Please return to the dashboard."
                onQuizInvalidated(message)
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }

            c in 200..299 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                QuizProgressSyncOutcome.SYNCED
            }

            else -> QuizProgressSyncOutcome.RETRYABLE_FAILURE
        }
    } catch (_: Throwable) {
        QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
}

/**
 * The top-level counterpart of the screen's sync: the same guard, then a launch on the given
 * scope. currentAnswers is captured at call time, so the push sends that snapshot even if answers
 * change while it runs.
 */
internal fun syncQuizProgressToServer(
    data: QuizData,
    scope: CoroutineScope,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    repository: QuizRepository,
    focusLossCountState: MutableState<Int>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
    hasPendingServerSyncState: MutableState<Boolean>,
    currentAnswers: Map<Int, Any>
) {
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState) || data.attemptToken.isBlank()) return
    scope.launch {
        if (pushQuizProgressToServer(
                data=data,
                repository=repository,
                focusLossCountState=focusLossCountState,
                hasTriggeredSubmissionState=hasTriggeredSubmissionState,
                context=context,
                onSessionExpired=onSessionExpired,
                onQuizInvalidated=onQuizInvalidated,
                hasPendingServerSyncState=hasPendingServerSyncState,
                currentAnswers=currentAnswers
            ) == QuizProgressSyncOutcome.RETRYABLE_FAILURE
        ) {
            setHasPendingServerSync(hasPendingServerSyncState, true)
        }
    }
}

// Auto-advancing to the next unanswered question, checking whether an answer counts as given,
// and scrolling the question list to a target item with eased steps.
fun requestAutoAdvance(
    answers: SnapshotStateMap<Int, Any?>,
    questions: QuizData,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    reviewMode: MutableState<Boolean>,
    questionIndex: Int,
    currentQuestion: Question,
    selectedAnswer: Any?,
) {
    // The selection is put into a copy of the answers so the search already treats the current
    // question as answered, even if the shared map does not hold it yet.
    val workingAnswers = answers.toMutableMap().apply {
        put(currentQuestion.id, selectedAnswer)
    }
    // Returns without scrolling when every later question is answered. The search only looks
    // forward and does not wrap to earlier questions.
    val nextQuestionIndex = findNextUnansweredQuestionIndex(
        currentIndex = questionIndex,
        questions = questions.questions,
        answers = workingAnswers,
    ) ?: return

    coroutineScope.launch {
        // Waits 260 ms after a dropdown pick and 120 ms for other types before the scroll starts.
        delay(if (currentQuestion.type == QuestionType.DROPDOWN) 260 else 120)
        scrollToQuestionItem(
            targetQuestionIndex = nextQuestionIndex,
            listState = listState,
            reviewMode = QuizScreenUtils.isReviewMode(reviewMode),
        )
    }
}

/**
 * The when has no else, so a new QuestionType value needs a branch here. ["", "Mars"] counts as an
 * answered enumeration, while a Map counts for matching only when it is non-empty.
 */
internal fun isQuestionAnswered(question: Question, answer: Any?): Boolean {
    return when (question.type) {
        QuestionType.MCQ,
        QuestionType.TF,
        QuestionType.DROPDOWN,
        -> answer != null
        // A blank string such as "  " is still unanswered for text types, the same rule the Review
        // Answers count uses.
        QuestionType.SHORT_ANSWER,
        QuestionType.FILL_BLANK,
        -> answer is String && answer.isNotBlank()
        QuestionType.MULTIPLE_SELECT -> {
            when (answer) {
                is Set<*> -> answer.isNotEmpty()
                is List<*> -> answer.isNotEmpty()
                else -> false
            }
        }
        QuestionType.ENUMERATION -> {
            val items = answer as? List<*> ?: return false
            items.any { it is String && it.isNotBlank() }
        }
        QuestionType.MATCHING -> (answer as? Map<*, *>)?.isNotEmpty() == true
        QuestionType.RANKING -> (answer as? List<*>)?.isNotEmpty() == true
    }
}

/**
 * True only for single-choice types, where one tap fully answers the question; text, multi-select,
 * enumeration, matching and ranking need more than one action.
 */
private fun shouldAutoAdvance(type: QuestionType): Boolean {
    return when (type) {
        QuestionType.MCQ,
        QuestionType.TF,
        QuestionType.DROPDOWN,
        -> true
        QuestionType.MULTIPLE_SELECT,
        QuestionType.SHORT_ANSWER,
        QuestionType.FILL_BLANK,
        QuestionType.ENUMERATION,
        QuestionType.MATCHING,
        QuestionType.RANKING,
        -> false
    }
}

internal fun findNextUnansweredQuestionIndex(
    currentIndex: Int,
    questions: List<Question>,
    answers: Map<Int, Any?>,
): Int? {
    // With five questions, currentIndex 1 and question 2 answered, the result is 3. It is null
    // when nothing after the current index is unanswered.
    return questions.indices.drop(currentIndex + 1).firstOrNull { index ->
        !isQuestionAnswered(questions[index], answers[questions[index].id])
    }
}

internal suspend fun scrollToQuestionItem(
    targetQuestionIndex: Int,
    listState: LazyListState,
    reviewMode: Boolean,
) {
    // The target list index is shifted past the leading non-question items, counted as 2 in review
    // mode and 1 otherwise. Question 3 outside review becomes item 4.
    val itemsBeforeQuestions = if (reviewMode) 2 else 1
    val targetItemIndex = targetQuestionIndex + itemsBeforeQuestions
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // With nothing laid out there is no size to estimate from, so the list jumps with the standard
    // animation.
    if (visibleItems.isEmpty()) {
        listState.animateScrollToItem(targetItemIndex)
        return
    }

    // Estimate the item height from the visible items to scroll close to the target first.
    val averageItemSize = visibleItems
        .zipWithNext { current, next -> next.offset - current.offset }
        .filter { it > 0 }
        .average()
        .takeIf { !it.isNaN() && it > 0 }
        ?: visibleItems.map { it.size }.average().takeIf { !it.isNaN() && it > 0 }
        ?: 180.0
    // At an estimate of 208, target item 6 sits at 1248. Starting at item 2 with a 50 px offset
    // gives 466, so the first eased scroll moves 782 px.
    val targetScrollPosition = targetItemIndex * averageItemSize
    val currentScrollPosition = listState.firstVisibleItemIndex * averageItemSize + listState.firstVisibleItemScrollOffset
    val scrollDistance = targetScrollPosition - currentScrollPosition

    listState.tweenScrollBy(scrollDistance.toFloat(), durationMillis = 360)
    // Correct the estimate with the real offset once the target is laid out.
    val targetVisibleItem = listState.layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == targetItemIndex }
    // The target's offset from the viewport start is the remaining error, so a second, shorter
    // scroll puts it at the top. If the target is still not laid out, the standard
    // animateScrollToItem finishes the job.
    if (targetVisibleItem != null) {
        listState.tweenScrollBy(targetVisibleItem.offset.toFloat(), durationMillis = 180)
    } else {
        listState.animateScrollToItem(targetItemIndex)
    }
}

private suspend fun LazyListState.tweenScrollBy(
    distance: Float,
    durationMillis: Int,
) {
    // Distances under one pixel are skipped to avoid 18 scroll calls that do nothing.
    if (kotlin.math.abs(distance) < 1f) return

    val steps = 18
    // A duration of 360 ms gives 20 ms per step and 180 ms gives 10 ms. The integer division drops
    // any remainder.
    val stepDelay = (durationMillis / steps).toLong()
    var progressSoFar = 0f
    repeat(steps) { index ->
        val eased = FastOutSlowInEasing.transform((index + 1).toFloat() / steps.toFloat())
        // Each step scrolls the change in eased progress times the distance. The parts add up to
        // the eased value at 1, so the whole distance is covered, with larger steps in the middle.
        val delta = (eased - progressSoFar).toFloat() * distance
        progressSoFar = eased
        scrollBy(delta)
        delay(stepDelay)
    }
}

/**
 * Renders a header with the number, type and points, the question text and image, and then the
 * input for the question's type. Stored answers are coerced into what each input expects, and each
 * input's changes go back out through onAnswerChange unchanged or as a new set. compact shrinks
 * corners, padding, spacing and the image cap; enabled switches the card colour and is passed to
 * every input.
 */
@Composable
fun QuestionCard(
    modifier: Modifier = Modifier,
    question: Question,
    number: Int,
    answer: Any?,
    rankingDisplayItems: List<String>? = null,
    compact: Boolean = false,
    enabled: Boolean = true,
    onAnswerChange: (Any?) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val qms = LocalQmsTheme.current
    val accentColor = when (qms) {
        QmsTheme.Sunrise -> MaterialTheme.colorScheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> DarkGoldPrimary
    }
    val targetCardColor =
        if (enabled) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.75f)
    val mutedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
    val textColor = MaterialTheme.colorScheme.onSurface
    // The card fades between the enabled and disabled colours over 600 ms, in step with the
    // screen's background animation.
    val cardColor by animateColorAsState(
        targetValue = targetCardColor,
        animationSpec = tween(durationMillis = 600),
        label = "cardColor"
    )
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (compact) 12.dp else 16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.22f))
    ) {
        Column(modifier = Modifier.padding(if (compact) 12.dp else 16.dp)) {
            // Header
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = accentColor.copy(alpha = 0.12f)
                    ) {
                        Text(
                            "Q$number",
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            color = accentColor,
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // The raw enum name is shown with underscores as spaces, so MULTIPLE_SELECT
                    // reads "MULTIPLE SELECT".
                    Text(
                        question.type.name.replace("_", " "),
                        color = mutedTextColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = accentColor.copy(alpha = 0.12f)
                ) {
                    // An enumeration with listed answers is worth one point per answer, so three
                    // answers show "3 pts". Any other question uses its points.
                    val points = when {
                        question.type == QuestionType.ENUMERATION && !(question.ans as? List<*>).isNullOrEmpty() -> (question.ans as List<*>).size
                        else -> question.points
                    }
                    // The "s" is added only above 1, so 0 and 1 both show "pt".
                    Text(
                        "$points pt${if (points > 1) "s" else ""}",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = accentColor
                    )
                }
            }
            Spacer(Modifier.height(if (compact) 8.dp else 12.dp))

            // Question text (FillBlank handles this internally)
            if (question.type != QuestionType.FILL_BLANK) {
                Text(
                    question.q,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge
                )
                // Relative paths are joined to the network base URL. A null or blank reference
                // gives null and hides the image and its spacer.
                val qImgUrl = resolveQuizQuestionImageUrl(question.imageUrl)
                if (!qImgUrl.isNullOrBlank()) {
                    Spacer(Modifier.height(12.dp))
                    AsyncImage(
                        model = qImgUrl,
                        contentDescription = "Question image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = if (compact) 220.dp else 280.dp)
                            .clip(RoundedCornerShape(12.dp))
                    )
                }
                Spacer(Modifier.height(if (compact) 12.dp else 16.dp))
            }


            // Input components
            when (question.type) {
                // An Int is used as is, a Double is truncated (2.0 → 2), and a numeric String is
                // parsed ("2" → 2). Anything else, including a non-numeric String, means no option
                // is selected. TF and dropdown use the same rule.
                QuestionType.MCQ -> MCQComponent(
                    question = question,
                    selectedOptionIndex = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onOptionSelected = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.TF -> TFComponent(
                    selectedOptionIndex = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onOptionSelected = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.SHORT_ANSWER -> ShortAnswerComponent(
                    answer = answer as? String ?: "",
                    onAnswerChange = onAnswerChange,
                    onAnswerCommitted = onAnswerCommitted,
                    enabled = enabled
                )
                QuestionType.FILL_BLANK -> FillInTheBlankComponent(
                    questionText = question.q,
                    answer = answer as? String ?: "",
                    onAnswerChange = onAnswerChange,
                    onAnswerCommitted = onAnswerCommitted,
                    enabled = enabled
                )
                QuestionType.DROPDOWN -> DropdownComponent(
                    question = question,
                    selectedOptionIndex = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onOptionSelected = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.MULTIPLE_SELECT -> {
                    // A Set or List of Numbers or numeric Strings becomes a Set of Ints, and other
                    // entries are dropped. Toggling returns a new set: with {0, 2}, tapping 2
                    // gives {0} and tapping 1 gives {0, 1, 2}.
                    val selected = when (answer) {
                        is Set<*> -> answer.mapNotNull {
                            when (it) {
                                is Number -> it.toInt()
                                is String -> it.toIntOrNull()
                                else -> null
                            }
                        }.toSet()
                        is List<*> -> answer.mapNotNull {
                            when (it) {
                                is Number -> it.toInt()
                                is String -> it.toIntOrNull()
                                else -> null
                            }
                        }.toSet()
                        else -> emptySet()
                    }
                    MultipleSelectComponent(
                        question = question,
                        selectedOptions = selected,
                        enabled = enabled,
                        onOptionToggled = { index ->
                            onAnswerChange(if (index in selected) selected - index else selected + index)
                        }
                    )
                }
                QuestionType.ENUMERATION -> {
                    // A question without an item count gets a single entry field. Non-String
                    // entries in a stored list are dropped before display.
                    val expectedCount = question.itemCount ?: 1
                    EnumerationComponent(
                        itemCount = expectedCount,
                        answers = (answer as? List<*>)?.mapNotNull { it as? String },
                        onAnswerChange = onAnswerChange,
                        onAnswerCommitted = onAnswerCommitted,
                        enabled = enabled
                    )
                }
                QuestionType.MATCHING -> MatchingComponent(
                    question = question,
                    answers = (answer as? Map<*, *>)?.mapNotNull { (k, v) -> if (k is Int && v is Int) k to v else null }?.toMap(),
                    onAnswerChange = onAnswerChange,
                    enabled = enabled
                )
                QuestionType.RANKING -> {
                    // A stored list wins, keeping only its String entries. Otherwise the given
                    // display order is used, and only when that is null do the question's own
                    // items show. TakeQuizScreen always passes a non-null list.
                    val displayItems = when {
                        answer != null && answer is List<*> -> answer.filterIsInstance<String>()
                        rankingDisplayItems != null -> rankingDisplayItems
                        else -> question.items.orEmpty()
                    }
                    RankingComponent(
                        items = displayItems,
                        onOrderChange = onAnswerChange,
                        enabled = enabled
                    )
                }
                else -> {}
            }
        }
    }
}
