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

/**
 * The quiz-taking screen: device diagnostics for submissions, image URL
 * resolution, and the main TakeQuizScreen composable with its timers, anti-cheat
 * monitoring and dialogs.
 */

private fun addClientDiagnostics(payload: JsonObject, context: Context) {
    val packageInfo = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }.getOrNull()
    @Suppress("DEPRECATION")
    val versionCode = packageInfo?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
    }
    payload.addProperty("client_app_version", packageInfo?.versionName ?: "")
    if (versionCode != null) {
        payload.addProperty("client_app_version_code", versionCode)
    }
    payload.addProperty("client_device_model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
    payload.addProperty("client_android_version", Build.VERSION.RELEASE ?: "")
}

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

    val base = NetworkConfig.BASE_URL.trimEnd('/')
    val relative = trimmed.trimStart('/')
    return "$base/$relative"
}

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
    val repository = remember { QuizRepository(context) }
    val coroutineScope = rememberCoroutineScope()
    val submitQuizAttempt = remember(onSubmit) { onSubmit }
    val listState = rememberLazyListState()
    // Ranking questions start from a shuffled order that stays fixed for this quiz.
    val initialRankingOrders = remember(quizData.id) {
        quizData.questions.associate { question ->
            question.id to if (question.type == QuestionType.RANKING) {
                question.items?.shuffled() ?: emptyList()
            } else {
                emptyList()
            }
        }
    }

    val theme = LocalQmsTheme.current
    val accentColor = when (theme) {
        QmsTheme.Sunrise -> MaterialTheme.colorScheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> DarkGoldPrimary
    }
    val reviewBannerColor = accentColor.copy(alpha = 0.12f)
    val topBarTextColor = MaterialTheme.colorScheme.onSurface
    val secondaryTextColor = MaterialTheme.colorScheme.onSurfaceVariant

    var showInstructionModal by remember { mutableStateOf(quizData.quizInstruction.isNotBlank()) }
    var quizStarted by remember { mutableStateOf(quizData.quizInstruction.isBlank()) }
    var timeRemainingSeconds by remember { mutableStateOf(0) }
    val maxFocusLosses = remember(quizData.antiCheatFocusLimit) { quizData.antiCheatFocusLimit.coerceAtLeast(1) }
    val antiCheatMode = remember(quizData.antiCheatMode) { quizData.antiCheatMode }
    val antiCheatEnabled = antiCheatMode != AntiCheatMode.OFF
    val antiCheatAutoSubmit = antiCheatMode == AntiCheatMode.AUTO_SUBMIT
    val antiScreenshotEnabled = remember(quizData.antiScreenshotEnabled) { quizData.antiScreenshotEnabled }
    val focusLossGraceMs = remember(antiScreenshotEnabled) { if (antiScreenshotEnabled) 8_000L else 20_000L }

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
    var pauseStartedAtMs by remember(quizData.id) { mutableStateOf(0L) }
    var showFocusWarning by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    var showValidationDialog by remember { mutableStateOf(false) }
    var unansweredCount by remember { mutableStateOf(0) }
    var showTimeoutAutoSubmitDialog by remember(quizData.id) { mutableStateOf(false) }
    var timeoutAutoSubmitCountdown by remember(quizData.id) { mutableStateOf(5) }
    var hasStartedTimeoutAutoSubmit by remember(quizData.id) { mutableStateOf(false) }
    var isReviewMode by remember { mutableStateOf(false) }
    var isSubmitting by remember { mutableStateOf(false) }
    var showSubmissionAnimation by remember { mutableStateOf(true) }
    var hasTriggeredSubmission by remember(quizData.id) { mutableStateOf(false) }
    var hasPendingServerSync by remember(quizData.id) { mutableStateOf(false) }

    fun beginQuizSubmission(submissionAnswers: Map<Int, Any>, durationSeconds: Int, showAnimation: Boolean) {
        if (hasTriggeredSubmission) return
        hasTriggeredSubmission = true
        isSubmitting = true
        showSubmissionAnimation = showAnimation
        submitQuizAttempt(submissionAnswers, durationSeconds) { success ->
            isSubmitting = false
            if (!success) {
                hasTriggeredSubmission = false
            }
        }
    }

    suspend fun pushQuizProgressToServer(
        answersSnapshot: Map<Int, Any>,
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

    fun syncQuizProgressToServer(answersSnapshot: Map<Int, Any>) {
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
    val jumpArrowRotation by animateFloatAsState(
        targetValue = if (isNearBottom) 180f else 0f,
        animationSpec = tween(220),
        label = "jumpArrowRotation"
    )

    // Server-side saved answers take priority; the local snapshot is the fallback.
    val answers = remember(quizData.id, quizData.savedAnswersPayload) {
        mutableStateMapOf<Int, Any>().also { restored ->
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

    LaunchedEffect(showTimeoutAutoSubmitDialog, timeoutAutoSubmitCountdown, hasTriggeredSubmission, quizData.id) {
        if (!showTimeoutAutoSubmitDialog || hasTriggeredSubmission) return@LaunchedEffect
        if (timeoutAutoSubmitCountdown <= 1) {
            showTimeoutAutoSubmitDialog = false
            beginQuizSubmission(answers.toMap(), 0, false)
        } else {
            delay(1000L)
            timeoutAutoSubmitCountdown -= 1
        }
    }

    LaunchedEffect(answers) {
        snapshotFlow { answers.toMap() }.collect { snapshot ->
            repository.saveAnswerSnapshot(quizData.id, quizData.attemptToken, snapshot)
        }
    }

    LaunchedEffect(answers) {
        snapshotFlow { answers.toMap() }
            .debounce(2000L)
            .collect { snapshot -> syncQuizProgressToServer(snapshot) }
    }

    // Retries a pending server sync with exponential backoff.
    LaunchedEffect(hasPendingServerSync, hasTriggeredSubmission, quizData.id, quizData.attemptToken) {
        if (!hasPendingServerSync || hasTriggeredSubmission || quizData.attemptToken.isBlank()) {
            return@LaunchedEffect
        }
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

    LaunchedEffect(focusLossCount, quizData.id) {
        if (!antiCheatEnabled) return@LaunchedEffect
        repository.saveFocusLossCount(quizData.id, quizData.attemptToken, focusLossCount)
        if (hasTriggeredSubmission || quizData.attemptToken.isBlank()) return@LaunchedEffect
        if (pushQuizProgressToServer(answers.toMap(), focusLossCount) == QuizProgressSyncOutcome.RETRYABLE_FAILURE) {
            hasPendingServerSync = true
        }
    }

    LaunchedEffect(isReviewMode) {
        if (isReviewMode) {
            listState.animateScrollToItem(0)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, quizStarted) {
        if (!quizStarted) {
            return@DisposableEffect onDispose { }
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    pauseStartedAtMs = SystemClock.elapsedRealtime()
                    val snapshot = answers.toMap()
                    repository.saveAnswerSnapshot(quizData.id, quizData.attemptToken, snapshot)
                    syncQuizProgressToServer(snapshot)
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (!antiCheatEnabled) {
                        pauseStartedAtMs = 0L
                        return@LifecycleEventObserver
                    }
                    val pausedAt = pauseStartedAtMs
                    if (pausedAt > 0L) {
                        pauseStartedAtMs = 0L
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

    BackHandler { showExitDialog = true }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(text = quizData.title, maxLines = 1)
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
                        val limit = quizData.timeLimitSeconds
                        if (!quizStarted || limit <= 0) return@LaunchedEffect
                        timeRemainingSeconds = limit
                        while (timeRemainingSeconds > 0 && !hasTriggeredSubmission) {
                            delay(1000L)
                            timeRemainingSeconds -= 1
                        }
                        if (timeRemainingSeconds <= 0 && !hasStartedTimeoutAutoSubmit && !hasTriggeredSubmission) {
                            hasStartedTimeoutAutoSubmit = true
                            timeoutAutoSubmitCountdown = 5
                            showTimeoutAutoSubmitDialog = true
                        }
                    }
                    if (quizStarted && !isReviewMode && !isSubmitting && timeRemainingSeconds > 0) {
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
                itemsIndexed(quizData.questions, key = { _, question -> question.id }) { index, question ->
                    QuestionCard(
                        questionNumber = index + 1,
                        question = question,
                        answer = answers[question.id],
                        initialRankingOrder = initialRankingOrders[question.id].orEmpty(),
                        accentColor = accentColor,
                        readOnly = isReviewMode,
                        onAnswerChanged = { value ->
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
                        OutlinedButton(
                            onClick = { isReviewMode = false },
                            enabled = !hasTriggeredSubmission,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text("Edit Answers")
                        }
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
                SubmissionAnimationOverlay {}
            }
        }
    }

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
