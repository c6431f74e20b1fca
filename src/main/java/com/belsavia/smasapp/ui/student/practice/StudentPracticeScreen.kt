/*
 * Runs the practice tab as one composable that swaps between landing, session, history and
 * achievements through a single view state. Every state that must outlive a swap is remembered
 * above the when, so it keeps its value. The landing reads the shared availability and engagement
 * caches. It starts or continues a class through StartSessionOnClassSelect, which is given an
 * open-session callback built from StudentPracticeStartFreshSession. The session view runs
 * PracticeSessionContent for the active id and tells the caller it is active while shown. Its
 * summary button goes back through returnToLanding, which also gets the refresh token.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dto.StudentPracticeAchievementSummary
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeHistoryItem
import app.dto.StudentPracticeSessionResponse
import com.belsavia.smasapp.StartSessionOnClassSelect
import com.belsavia.smasapp.StudentPracticeScreenBackButton
import com.belsavia.smasapp.StudentPracticeScreenTitle
import com.belsavia.smasapp.StudentPracticeStartFreshSession
import com.belsavia.smasapp.StudentPracticeView
import com.belsavia.smasapp.SubmitAnswerAction
import com.belsavia.smasapp.loadPracticeHistory
import com.belsavia.smasapp.loadPracticeSession
import com.belsavia.smasapp.returnToLanding
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * The student's PRACTICE tab: the landing (level, the classes open for practice with their start
 * or continue button, history and achievements), a session (one question at a time, its feedback,
 * the summary once the server reports the session completed), the history and the achievements.
 * Written from its pieces (StudentPracticeView and the view, session and refresh state they set,
 * StartSessionOnClassSelect, loadPracticeSession, SubmitAnswerAction, loadPracticeHistory) and its
 * caller PracticePreviewLambda, which passes no arguments.
 */
@Composable
fun StudentPracticeScreen(
    shared: StudentSharedState = remember { StudentSharedState.create() },
    showBackAtRoot: Boolean = false,
    onBack: () -> Unit = { },
    onSessionActiveChanged: (Boolean) -> Unit = { },
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val coroutineScope = rememberCoroutineScope()
    // The states from here to startingClassId sit outside the when below, so they keep their
    // values across view changes. States remembered inside a branch are dropped each time that
    // branch is left.
    val view = remember { mutableStateOf(StudentPracticeView.LANDING) }
    val activeSessionId = remember { mutableStateOf<Int?>(null) }
    // Never read in this function; it only travels to the back button, the open-session callback
    // and returnToLanding.
    val sessionIsCompletedReview = remember { mutableStateOf(false) }
    // Stays 0 until something bumps it. The landing passes intValue > 0, so only landing loads
    // before the first bump may use the caches.
    val landingRefreshToken = remember { mutableIntStateOf(0) }
    // The error line keeps only the first non-null of this and the availability cache's error, so
    // a start error hides the load error.
    val startError = remember { mutableStateOf<String?>(null) }
    // Non-null while a class start is pending. It disables every start button, and the card whose
    // class_id matches draws its button as starting.
    val startingClassId = remember { mutableStateOf<String?>(null) }
    val cardModifier = Modifier.fillMaxWidth().padding(vertical = tokens.spacing.sm)

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = tokens.spacing.inset)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back button gets the same states returnToLanding takes, plus the root flag and
            // onBack.
            StudentPracticeScreenBackButton(showBackAtRoot, view, onBack, sessionIsCompletedReview, activeSessionId, shared, landingRefreshToken)
            StudentPracticeScreenTitle(view)
        }
        when (view.value) {
            StudentPracticeView.LANDING -> {
                // A return from a session bumps the token, which reloads past the cache.
                LaunchedEffect(landingRefreshToken.intValue) {
                    // Reruns on every token change and on every return to LANDING, since leaving
                    // the branch drops the effect. Example: the first show passes false; once the
                    // token has been bumped, this and any later trip back from History pass true.
                    shared.practiceAvailability.ensureFresh(landingRefreshToken.intValue > 0)
                    shared.engagement.ensureFresh(landingRefreshToken.intValue > 0)
                }
                // With no engagement loaded, the level and progress lines are left out.
                shared.engagement.value?.let { engagement ->
                    Text("Level ${engagement.current_level} · ${engagement.total_xp} XP · ${engagement.current_streak} day streak", color = colors.textPrimary)
                    Text(practiceLevelProgressLabel(engagement.xp_into_level, engagement.xp_needed_for_next_level, engagement.current_level), color = colors.textSecondary)
                }
                listOfNotNull(startError.value, shared.practiceAvailability.lastError).firstOrNull()?.let { Text(it, color = colors.error) }
                // Remembered without keys. The callbacks capture state holders that stay the same
                // objects for the screen's life, so building them once per landing visit is
                // enough.
                val onOpenSession = remember { StudentPracticeStartFreshSession(activeSessionId, sessionIsCompletedReview, view) }
                val onStart = remember { StartSessionOnClassSelect(coroutineScope, startingClassId, startError, onOpenSession) }
                // A null availability or class list draws no cards and no empty message.
                shared.practiceAvailability.value?.classes?.forEach { item ->
                    val label = buildClassLabel(item, emptyList())
                    val status = practiceStatusPresentation(item.status)
                    Card(modifier = cardModifier, colors = CardDefaults.cardColors(containerColor = colors.surface), border = tokens.cardBorder) {
                        Column(modifier = Modifier.padding(tokens.spacing.cardPadding)) {
                            Text(label.title, color = colors.textPrimary, style = tokens.type.title)
                            label.code?.let { Text(it, color = colors.textSecondary) }
                            Text(status.label, color = colors.textSecondary)
                            if (status.action != PracticeStartState.NONE) {
                                val isStarting = startingClassId.value == item.class_id
                                val content = StartPracticeButtonLambda(isStarting, colors, status.action, tokens)
                                // Only one start can be pending: while startingClassId is set,
                                // every class's button is disabled.
                                Button(onClick = { onStart(item.class_id) }, enabled = startingClassId.value == null) { with(content) { invoke() } }
                            }
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(tokens.spacing.sm)) {
                    TextButton(onClick = { view.value = StudentPracticeView.HISTORY }) { Text("Practice History") }
                    TextButton(onClick = { view.value = StudentPracticeView.ACHIEVEMENTS }) { Text("Achievements") }
                }
                Text("Daily Practice does not affect your official grades.", color = colors.textSecondary, style = tokens.type.caption)
            }
            // A null id draws nothing below the header in this view.
            StudentPracticeView.SESSION -> activeSessionId.value?.let { sessionId ->
                DisposableEffect(sessionId) {
                    // Keyed on the id, so the caller hears true when a session shows and false
                    // when the view leaves SESSION or the screen goes away. A switch to another id
                    // reports false, then true.
                    onSessionActiveChanged(true)
                    onDispose { onSessionActiveChanged(false) }
                }
                PracticeSessionContent(sessionId, cardModifier) {
                    returnToLanding(shared, view, sessionIsCompletedReview, activeSessionId, landingRefreshToken)
                }
            }
            StudentPracticeView.HISTORY -> {
                // These live inside the HISTORY branch, so each visit starts with an empty list
                // and the effect below loads it again.
                val isLoading = remember { mutableStateOf(false) }
                val error = remember { mutableStateOf<String?>(null) }
                val sessions = remember { mutableStateOf<List<StudentPracticeHistoryItem>>(emptyList()) }
                LaunchedEffect(Unit) { loadPracticeHistory(isLoading, error, sessions) }
                error.value?.let { Text(it, color = colors.error) }
                if (!isLoading.value && error.value == null && sessions.value.isEmpty()) {
                    Text("No practice sessions yet.", color = colors.textSecondary)
                }
                // Tapping an entry hands its session_id to a start-fresh callback built for that
                // tap, with the same states the landing uses.
                sessions.value.forEach { session ->
                    Card(
                        modifier = cardModifier.clickable { StudentPracticeStartFreshSession(activeSessionId, sessionIsCompletedReview, view)(session.session_id) },
                        colors = CardDefaults.cardColors(containerColor = colors.surface),
                        border = tokens.cardBorder,
                    ) {
                        Column(modifier = Modifier.padding(tokens.spacing.cardPadding)) {
                            // Domain and topic are joined by a bullet; with both null the card
                            // reads Practice. Example: domain Algebra and topic null give Algebra.
                            Text(listOfNotNull(session.domain, session.topic).joinToString(" • ").ifEmpty { "Practice" }, color = colors.textPrimary)
                            // Each null part is dropped: a null correct_count drops the score, and
                            // a null from formatPercent drops the accuracy. Example: status
                            // COMPLETED with 3 of 5 correct gives COMPLETED · 3 of 5 correct, then
                            // the percent if present.
                            Text(
                                listOfNotNull(session.status, session.correct_count?.let { "$it of ${session.question_count ?: 0} correct" }, formatPercent(session.accuracy)).joinToString(" · "),
                                color = colors.textSecondary,
                            )
                        }
                    }
                }
            }
            StudentPracticeView.ACHIEVEMENTS -> {
                // Runs without the forced flag the landing passes, once on each visit to this
                // view.
                LaunchedEffect(Unit) { shared.engagement.ensureFresh() }
                // A null list draws nothing; there is no empty or loading text here.
                shared.engagement.value?.achievements?.let { achievements ->
                    achievements.forEach { achievement ->
                        Card(modifier = cardModifier, colors = CardDefaults.cardColors(containerColor = colors.surface), border = tokens.cardBorder) {
                            Column(modifier = Modifier.padding(tokens.spacing.cardPadding)) {
                                // Locked achievements are dimmed and show their description;
                                // unlocked ones show Unlocked instead.
                                Text(achievement.title, color = if (achievement.unlocked) colors.textPrimary else colors.textSecondary)
                                Text(if (achievement.unlocked) "Unlocked" else achievement.description, color = colors.textSecondary)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One session: the first unanswered question with its choices or answer field and Submit; after
 * an answer, the server's feedback and Next Question (or View Summary); once completed, the summary.
 */
@Composable
private fun PracticeSessionContent(sessionId: Int, cardModifier: Modifier, onDone: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val coroutineScope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val session = remember { mutableStateOf<StudentPracticeSessionResponse?>(null) }
    val lastFeedback = remember { mutableStateOf<StudentPracticeAnswerResponse?>(null) }
    // Holds the index of the chosen entry in question.choices, not its text.
    val mcqSelection = remember { mutableStateOf<Int?>(null) }
    val textAnswer = remember { mutableStateOf("") }
    val enumerationAnswers = remember { mutableStateOf<List<String>>(emptyList()) }
    val isSubmitting = remember { mutableStateOf(false) }
    val submitError = remember { mutableStateOf<String?>(null) }
    // Changed only through SubmitAnswerAction; the loader never touches it. A session opened again
    // later therefore shows no XP line in its summary.
    val sessionXpEarned = remember { mutableIntStateOf(0) }
    val sessionUnlockedAchievements = remember { mutableStateOf<List<StudentPracticeAchievementSummary>>(emptyList()) }
    // Bumped by the feedback button; each bump reruns the loader below for the same session.
    val reloadToken = remember { mutableIntStateOf(0) }
    LaunchedEffect(sessionId, reloadToken.intValue) {
        // The loader is handed the feedback and the three answer states as well as the session.
        // Feedback stays on screen for as long as lastFeedback is non-null.
        loadPracticeSession(sessionId, isLoading, loadError, session, lastFeedback, mcqSelection, textAnswer, enumerationAnswers)
    }
    loadError.value?.let { Text(it, color = colors.error) }
    // Until the first load fills session, only a load error can show; isLoading is passed to the
    // loader but never drawn.
    val current = session.value ?: return
    val feedback = lastFeedback.value
    // The current question is the first one not flagged answered, so progress follows the server's
    // answered flags.
    val question = current.questions.firstOrNull { !it.answered }
    // Feedback wins over completion. After the last answer the feedback still shows, and only its
    // button's reload moves on to the summary.
    if (feedback != null) {
        // A null is_correct reads as Not quite.
        Text(if (feedback.is_correct == true) "Correct" else "Not quite", color = colors.textPrimary, style = tokens.type.title)
        feedback.explanation?.takeIf { it.isNotBlank() }?.let { Text(it, color = colors.textSecondary) }
        Button(onClick = { reloadToken.intValue++ }) {
            // Only the label depends on session_status; both labels trigger the same reload.
            Text(if (feedback.session_status == "COMPLETED") "View Summary" else "Next Question")
        }
    } else if (current.status == "COMPLETED" || question == null) {
        Text("Practice Complete", color = colors.textPrimary, style = tokens.type.title)
        Text("${current.correct_count ?: 0} correct · ${current.incorrect_count ?: 0} incorrect · ${current.actual_question_count ?: 0} total", color = colors.textSecondary)
        formatPercent(current.accuracy)?.let { Text("$it accuracy", color = colors.textSecondary) }
        if (sessionXpEarned.intValue > 0) Text("+${sessionXpEarned.intValue} XP earned", color = colors.textPrimary)
        sessionUnlockedAchievements.value.forEach { Text("Achievement unlocked: ${it.title}", color = colors.textPrimary) }
        Button(onClick = onDone) { Text("Back to Daily Practice") }
    } else {
        // Falls back to the number of questions sent when actual_question_count is null.
        Text("Question ${question.position} of ${current.actual_question_count ?: current.questions.size}", color = colors.textSecondary)
        Text(question.question, color = colors.textPrimary, style = tokens.type.title, modifier = Modifier.padding(vertical = tokens.spacing.sm))
        // mcq and tf share the radio list, enumeration gets several fields, and any other type
        // gets one free-text field.
        when (question.type) {
            "mcq", "tf" -> question.choices.orEmpty().forEachIndexed { index, choice ->
                Row(
                    modifier = cardModifier.clickable { mcqSelection.value = index },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = mcqSelection.value == index, onClick = { mcqSelection.value = index })
                    Text(choice, color = colors.textPrimary)
                }
            }
            "enumeration" -> {
                // A missing or non-positive item_count still gives one field. Example: 3 gives
                // three fields; 0 gives one.
                val count = (question.item_count ?: 1).coerceAtLeast(1)
                for (i in 0 until count) {
                    OutlinedTextField(
                        value = enumerationAnswers.value.getOrElse(i) { "" },
                        onValueChange = { v -> enumerationAnswers.value = List(count) { j -> if (j == i) v else enumerationAnswers.value.getOrElse(j) { "" } } },
                        modifier = cardModifier,
                    )
                }
            }
            else -> OutlinedTextField(value = textAnswer.value, onValueChange = { textAnswer.value = it }, modifier = cardModifier)
        }
        submitError.value?.let { Text(it, color = colors.error) }
        // Rebuilt on each recomposition, so it always submits for the question now on screen,
        // using the current answer states.
        val submit = SubmitAnswerAction(
            question, coroutineScope, isSubmitting, mcqSelection, textAnswer, enumerationAnswers, submitError, sessionId,
            lastFeedback, sessionXpEarned, sessionUnlockedAchievements,
        )
        // Disabled while isSubmitting is true.
        Button(onClick = submit, enabled = !isSubmitting.value) { Text("Submit Answer") }
    }
}
