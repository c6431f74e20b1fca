/*
 * Renders the admin screen that checks a TOS blueprint against its linked assessment, along with
 * the dialogs it opens and the helpers that classify cells and questions. TosComplianceScreen
 * holds all of its state keyed on tosId. Its local reload() fetches the compliance report first.
 * Only if that succeeds does it fetch the TOS detail, open import corrections, exam state and quiz
 * detail, each guarded on its own so one failure does not stop the others. Dialogs open when a
 * flag or a selected cell is set, and their callbacks clear it again. Successful link, unlink,
 * create and exam-state actions call reload so the cards reflect server state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiConfig
import com.belsavia.smasapp.ui.admin.AssessmentAction
import com.belsavia.smasapp.ui.admin.QuizEditorTopicOption
import com.belsavia.smasapp.ui.admin.UnsupportedBaseUrls
import com.belsavia.smasapp.ui.admin.adminBorderColor
import com.belsavia.smasapp.ui.admin.adminCardColor
import com.belsavia.smasapp.ui.admin.adminMutedTextColor
import com.belsavia.smasapp.ui.admin.adminTextColor
import com.belsavia.smasapp.ui.admin.allowedAssessmentActions
import com.belsavia.smasapp.ui.common.ReportContentDialog
import com.belsavia.smasapp.ui.common.defaultReportReasons
import app.encoders.JsonParser
import app.dto.AdminQuizListItem
import app.dto.AdminQuizQuestionItem
import app.dto.TosComplianceCell
import app.dto.TosComplianceResponse
import app.dto.TosComplianceSummary
import app.dto.TosComplianceTopicSummary
import app.dto.TosDetailItem
import app.dto.TosExamStateResponse
import app.dto.AdminQuizDetailItem
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Allowed cognitive levels, matched exactly and case-sensitively by needsTosMapping, so a question
 * whose level is "Apply" counts as unknown while "apply" passes.
 */
private val TosCognitiveLevelSet = setOf("remember", "understand", "apply", "analyze", "evaluate", "create")

/** Reads "message" or "detail" from a JSON error body, falling back to the raw text. */
fun parseErrorMessage(raw: String): String {
    // Any exception while parsing or reading the fields lands in the catch and returns the raw
    // text unchanged, so callers can pass any error body or fallback sentence without checking it
    // first.
    return try {
        val json = JsonParser.parseString(raw).asJsonObject
        // A null "message" falls through to "detail" and then to the raw text. For example, a body
        // with only a detail of "Not found" yields "Not found".
        json.get("message")?.asString ?: json.get("detail")?.asString ?: raw
    } catch (e: Exception) {
        raw
    }
}

/**
 * Builds the selection passed to the add-question and suggestion flows. The counts come straight
 * from the cell. The description is looked up in the TOS detail by topic id and is null when the
 * detail is not loaded or has no matching topic. The arguments are positional, so their order must
 * stay aligned with TosCellSelection's constructor.
 */
fun buildCellSelection(tosId: Int, quizId: Int, cell: TosComplianceCell, tos: TosDetailItem?): TosCellSelection {
    val description = tos?.topics?.firstOrNull { it.id == cell.topicId }?.description
    return TosCellSelection(
        tosId,
        quizId,
        cell.topicId,
        cell.topicName,
        cell.cognitiveLevel,
        description,
        cell.requiredCount,
        cell.actualCount,
        cell.missingCount
    )
}

/** A question needs mapping when its topic is not in the TOS or its cognitive level is missing or unknown. */
fun needsTosMapping(question: AdminQuizQuestionItem, topicIds: Set<Int>): Boolean {
    // The topic must be non-null and present in topicIds. With an empty set, for instance when the
    // TOS detail has not loaded, every question fails here and needs mapping. Example: tosTopicId
    // 3 with topicIds {1, 2} gives topicOk false.
    val topicOk = question.tosTopicId != null && topicIds.contains(question.tosTopicId)
    val level = question.cognitiveLevel
    // The level must be non-blank and one of the six lowercase names. A question with topic 1 in
    // {1, 2} but level null still needs mapping.
    val levelOk = level != null && !level.isBlank() && TosCognitiveLevelSet.contains(question.cognitiveLevel)
    return !topicOk || !levelOk
}

/**
 * Classifies a cell by checking in a fixed order. Empty cells are NOT_REQUIRED first, then excess
 * wins over missing, and anything else is COMPLETE. The excess and missing counts are read from
 * the server, not derived here. Example: required 3, actual 1, missing 2, excess 0 gives MISSING.
 * Required 0 and actual 0 gives NOT_REQUIRED whatever the other counts are.
 */
fun cellStatus(cell: TosComplianceCell): CellStatus {
    return if (cell.requiredCount == 0 && cell.actualCount == 0) {
        CellStatus.NOT_REQUIRED
    } else if (cell.excessCount > 0) {
        CellStatus.EXCESS
    } else if (cell.missingCount > 0) {
        CellStatus.MISSING
    } else {
        CellStatus.COMPLETE
    }
}

/**
 * Converts the TOS topics into editor options sorted by ascending id. A null detail or null topic
 * list yields an empty list, and the result is presized to the topic count.
 */
fun topicOptions(tos: TosDetailItem?): ArrayList<QuizEditorTopicOption> {
    val sorted = (tos?.topics ?: emptyList()).sortedBy { it.id }
    val options = ArrayList<QuizEditorTopicOption>(sorted.size)
    for (topic in sorted) {
        options.add(QuizEditorTopicOption(topic.id, topic.name))
    }
    return options
}

/**
 * Dialog that lists assessments to link. It fetches them once when it enters composition and shows
 * a spinner, an error, an empty note or the clickable titles. Tapping a title only calls onLink
 * with that assessment's id; closing the dialog is left to the caller. The only button is Cancel,
 * which calls onDismiss.
 */
@Composable
fun LinkAssessmentDialog(onDismiss: () -> Unit, onLink: (Int) -> Unit) {
    var assessments by remember { mutableStateOf<List<AdminQuizListItem>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var loadError by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the fetch runs once per time the dialog enters composition. Reopening the
    // dialog creates fresh state and fetches again.
    LaunchedEffect(Unit) {
        try {
            val response = AdminApiClient.service.getAdminQuizzes()
            val body = response.body()
            // Success needs both a 2xx response and a non-null body. Otherwise the HTTP code is
            // shown, for example "Could not load assessments (500)."
            if (response.isSuccessful && body != null) {
                assessments = body
            } else {
                loadError = "Could not load assessments (${response.code()})."
            }
        } catch (e: Exception) {
            loadError = e.message ?: "Could not load assessments."
        } finally {
            // Runs on success, failure and exception alike, so the spinner always gives way to the
            // list or the error.
            loading = false
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Link Assessment") },
        text = {
            val message = loadError
            if (loading) {
                // Loading is checked before the error and the list, so nothing else shows until
                // the request finishes.
                CircularProgressIndicator()
            } else if (message != null) {
                Text(message, color = MaterialTheme.colorScheme.error)
            } else if (assessments.isEmpty()) {
                Text("No assessments available.", color = adminMutedTextColor())
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (item in assessments) {
                        Text(
                            item.title,
                            color = adminTextColor(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onLink(item.id) }
                                .padding(vertical = 6.dp)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Dialog that asks the server for suggested questions to fill one TOS cell and lets the admin use
 * or report each one. Generation starts only when the confirm button is pressed. State keyed on
 * topic and level resets when a different cell is shown. Report state is keyed on the suggestions
 * list, so each new batch starts with nothing reported.
 */
@Composable
fun CellSuggestionsDialog(
    selection: TosCellSelection,
    onDismiss: () -> Unit,
    onUseSuggestion: (Int, AdminQuizQuestionItem) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Sent as the question type with every generate request and shown uppercased in the Type row,
    // for example "MCQ".
    var questionType by remember(selection.topicId, selection.cognitiveLevel) { mutableStateOf("mcq") }
    var suggestions by remember(selection.topicId, selection.cognitiveLevel) {
        mutableStateOf<List<AdminQuizQuestionItem>>(emptyList())
    }
    var generating by remember(selection.topicId, selection.cognitiveLevel) { mutableStateOf(false) }
    var generateError by remember(selection.topicId, selection.cognitiveLevel) { mutableStateOf<String?>(null) }
    var generated by remember(selection.topicId, selection.cognitiveLevel) { mutableStateOf(false) }
    var uiState by remember(suggestions) { mutableStateOf(SuggestionUiState()) }
    // Keyed on the suggestions list, so after a regenerate these indexes never refer to items from
    // the previous batch.
    var reportingIndex by remember(suggestions) { mutableStateOf<Int?>(null) }
    var reportedIndexes by remember(suggestions) { mutableStateOf<Set<Int>>(emptySet()) }

    // When an index is set, the report dialog is composed alongside the suggestions dialog.
    // getOrNull skips it if the index no longer fits the current list.
    val reportIndex = reportingIndex
    if (reportIndex != null) {
        val question = suggestions.getOrNull(reportIndex)
        if (question != null) {
            ReportContentDialog(
                title = "Report this suggestion",
                message = "SMAS will review it. The suggestion itself is sent with the report.",
                reasons = defaultReportReasons(),
                successMessage = "Thanks. SMAS will review this suggestion.",
                onSubmit = { reason ->
                    val response = AdminApiClient.service.reportTosSuggestion(
                        selection.quizId,
                        selection.topicId,
                        selection.cognitiveLevel,
                        reason,
                        question
                    )
                    if (response.isSuccessful) {
                        // Adds the index to a new set rather than mutating the old one, so the
                        // state change triggers recomposition.
                        reportedIndexes = reportedIndexes + reportIndex
                    }
                    response.isSuccessful
                },
                onDismiss = { reportingIndex = null }
            )
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = !generating,
                onClick = {
                    scope.launch {
                        // The generating flag disables the confirm button while a request is in
                        // flight, so overlapping generate requests cannot be started from this
                        // dialog.
                        generating = true
                        generateError = null
                        try {
                            // Asks for as many suggestions as the cell is missing, using the
                            // current question type.
                            val response = AdminApiClient.service.suggestTosQuestions(
                                selection.quizId,
                                selection.topicId,
                                selection.cognitiveLevel,
                                questionType,
                                selection.missingCount
                            )
                            // Success needs a 2xx response and a non-null body. A successful empty
                            // list still sets generated, which shows the "No suggestions
                            // returned." note.
                            val body = response.body()
                            if (response.isSuccessful && body != null) {
                                suggestions = body
                                generated = true
                            } else {
                                // Prefers the server's JSON message or detail. With no error body
                                // it falls back to a text with the HTTP code.
                                generateError = parseErrorMessage(
                                    response.errorBody()?.string() ?: "Could not generate suggestions (${response.code()})."
                                )
                            }
                        } catch (e: Exception) {
                            generateError = e.message ?: "Could not generate suggestions."
                        } finally {
                            // Always re-enables the button, even after an exception.
                            generating = false
                        }
                    }
                }
            ) {
                // The label switches to "Regenerate" after the first successful generation and
                // keeps it while the dialog stays composed for the same cell.
                Text(if (generated) "Regenerate" else "Generate")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
        title = { Text("Suggested Questions") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                LabelValueRow("Topic", selection.topicName)
                LabelValueRow("Level", cognitiveLevelLabel(selection.cognitiveLevel))
                LabelValueRow("Missing", selection.missingCount.toString())
                LabelValueRow("Type", questionType.uppercase(Locale.ROOT))
                // The spinner is added above any existing suggestions, so the previous batch stays
                // visible until a new one replaces it.
                if (generating) {
                    CircularProgressIndicator()
                }
                val message = generateError
                if (message != null) {
                    Text(message, color = MaterialTheme.colorScheme.error)
                }
                // Shown only after a successful generation returned nothing. Before the first
                // generation the list is simply empty with no note.
                if (generated && suggestions.isEmpty()) {
                    Text("No suggestions returned.", color = adminMutedTextColor())
                }
                // The position in the list identifies the item in reportedIndexes, which is why
                // report state resets whenever the list changes.
                suggestions.forEachIndexed { index, question ->
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = adminCardColor(),
                        border = BorderStroke(1.dp, adminBorderColor())
                    ) {
                        Column(modifier = Modifier.padding(10.dp)) {
                            Text(question.questionText, color = adminTextColor())
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                TextButton(
                                    enabled = !reportedIndexes.contains(index),
                                    onClick = { onUseSuggestion(selection.quizId, question) }
                                ) { Text("Use") }
                                TextButton(
                                    enabled = !reportedIndexes.contains(index),
                                    onClick = { reportingIndex = index }
                                ) { Text("Report") }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Main compliance screen for one TOS. It shows either the link/create options when no assessment
 * is linked, or a card for the linked assessment with progress, per-topic cells and a summary. All
 * state is keyed on tosId, so a different tosId starts over and the LaunchedEffect on tosId loads
 * again. Navigation and question editing go out through the callback parameters.
 */
@Composable
fun TosComplianceScreen(
    tosId: Int,
    onBack: () -> Unit,
    onAddQuestion: (TosCellSelection) -> Unit = {},
    onOpenAssessment: (Int, Int?) -> Unit = { _, _ -> },
    onUseSuggestion: (Int, AdminQuizQuestionItem) -> Unit = { _, _ -> },
    refreshRequested: Boolean = false,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    var compliance by remember(tosId) { mutableStateOf<TosComplianceResponse?>(null) }
    var tosDetail by remember(tosId) { mutableStateOf<TosDetailItem?>(null) }
    var quizDetail by remember(tosId) { mutableStateOf<AdminQuizDetailItem?>(null) }
    var loading by remember(tosId) { mutableStateOf(false) }
    var loadError by remember(tosId) { mutableStateOf<String?>(null) }
    var actionBusy by remember(tosId) { mutableStateOf(false) }
    var showLinkDialog by remember(tosId) { mutableStateOf(false) }
    var actionError by remember(tosId) { mutableStateOf<String?>(null) }
    var showUnmappedQuestions by remember(tosId) { mutableStateOf(false) }
    var questionListCell by remember(tosId) { mutableStateOf<TosComplianceCell?>(null) }
    var mappingCell by remember(tosId) { mutableStateOf<TosComplianceCell?>(null) }
    var showTosItems by remember(tosId) { mutableStateOf(false) }
    var showImport by remember(tosId) { mutableStateOf(false) }
    var showImportCorrections by remember(tosId) { mutableStateOf(false) }
    var openCorrectionCount by remember(tosId) { mutableStateOf(0) }
    // Holds the last seen refreshRequested value so that only a change of that flag, in either
    // direction, triggers a reload. It starts equal to the initial value, so the first composition
    // loads only once, through the tosId effect.
    var lastRefreshRequest by remember(tosId) { mutableStateOf(refreshRequested) }
    var examState by remember(tosId) { mutableStateOf<TosExamStateResponse?>(null) }
    var successMessage by remember(tosId) { mutableStateOf<String?>(null) }
    var showExamDialog by remember(tosId) { mutableStateOf(false) }
    var pendingAction by remember(tosId) { mutableStateOf<PendingAction?>(null) }
    var summaryExpanded by remember(tosId) { mutableStateOf(false) }
    var showGenerateDialog by remember(tosId) { mutableStateOf(false) }

    // Loads everything the screen shows. The compliance report is required: any failure sets
    // loadError and returns early, keeping the previous report. The TOS detail is fetched next
    // because later steps read its status. Failures in the corrections and quiz-detail fetches,
    // and failed detail responses, leave the previous value in place, while the exam state is
    // cleared. The finally block resets loading even on the early return.
    suspend fun reload() {
        loading = true
        loadError = null
        try {
            val response = AdminApiClient.service.getTosCompliance(tosId)
            val body = response.body()
            // Failure means a non-2xx response, a null body, or a body whose success flag is
            // false. A blank server message is ignored, so success=false with an empty message on
            // a 200 gives "Could not load compliance (200)."
            if (!response.isSuccessful || body == null || !body.success) {
                loadError = body?.message?.takeUnless { it.isBlank() }
                    ?: "Could not load compliance (${response.code()})."
                return
            }
            // The report is stored before the follow-up fetches, so the screen can recompose with
            // the new report while the rest is still loading.
            compliance = body

            // A failure here is swallowed, and tosDetail keeps whatever it held before, which is
            // null on the first load.
            runCatching {
                val detailResponse = AdminApiClient.service.getTosDetail(tosId)
                val detailBody = detailResponse.body()
                if (detailResponse.isSuccessful && detailBody != null && detailBody.success) {
                    tosDetail = detailBody.data
                }
            }

            // Open corrections are counted only for a linked, usable TOS, and the check reads the
            // tosDetail just fetched above, so this step must stay after the detail fetch.
            // Otherwise the count is forced to 0.
            if (body.linkedQuizId == null || !isTosUsable(tosDetail?.status)) {
                openCorrectionCount = 0
            } else {
                runCatching {
                    val correctionsResponse = AdminApiClient.service.getTosImportCorrections(tosId, "open")
                    val correctionsBody = correctionsResponse.body()
                    if (correctionsResponse.isSuccessful && correctionsBody != null && correctionsBody.success) {
                        // A success response without items counts as 0 open corrections.
                        openCorrectionCount = correctionsBody.items?.size ?: 0
                    }
                }
            }

            // Unlike the other follow-up values, exam state becomes null on any failure, because
            // getOrNull returns null. A null exam state hides the lifecycle chip, prevents the
            // exam settings dialog from showing, and makes the next step fall back to FINALIZE or
            // BUILD.
            examState = if (body.linkedQuizId == null || !isTosUsable(tosDetail?.status)) {
                null
            } else {
                runCatching {
                    val stateResponse = AdminApiClient.service.getTosExamState(tosId)
                    val stateBody = stateResponse.body()
                    if (stateBody != null && stateResponse.isSuccessful && stateBody.success) stateBody else null
                }.getOrNull()
            }

            // With no linked quiz the question list is cleared, which disables tapping cells and
            // the Suggest buttons. A failed fetch keeps the previous detail.
            val quizId = body.linkedQuizId
            if (quizId == null) {
                quizDetail = null
            } else {
                runCatching {
                    val quizResponse = AdminApiClient.service.getQuizDetail(quizId)
                    val quizBody = quizResponse.body()
                    if (quizResponse.isSuccessful && quizBody != null && quizBody.success) {
                        quizDetail = quizBody.item
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions from the compliance request reach this point, since the later
            // fetches are wrapped in runCatching.
            loadError = e.message?.takeUnless { it.isBlank() } ?: "Could not load compliance."
        } finally {
            loading = false
        }
    }

    // Initial load, and a fresh load whenever tosId changes.
    LaunchedEffect(tosId) {
        reload()
    }

    // Lets the caller force a reload, for example after returning from the question editor, by
    // flipping refreshRequested.
    LaunchedEffect(refreshRequested) {
        if (refreshRequested != lastRefreshRequest) {
            lastRefreshRequest = refreshRequested
            reload()
        }
    }

    // Intercepts the system back gesture while this screen is composed and routes it through the
    // same onBack as the toolbar arrow.
    BackHandler { onBack() }

    // Computed once and remembered without keys, so the base URL is checked only on the first
    // composition of this screen.
    val canManage by remember { mutableStateOf(!UnsupportedBaseUrls.isUnsupported(ApiConfig.baseUrl())) }

    // Confirmation dialog for finalize, publish, unfinalize or unpublish. Confirming clears
    // pendingAction before launching, so the dialog closes at once and the captured action is
    // still used. On success the action's message is shown and the screen reloads; on failure the
    // parsed server error is shown.
    val action = pendingAction
    if (action != null) {
        AlertDialog(
            onDismissRequest = { pendingAction = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingAction = null
                    scope.launch {
                        actionBusy = true
                        actionError = null
                        // This is the only place the success text is cleared before an action;
                        // other actions leave an earlier success message visible.
                        successMessage = null
                        try {
                            // Sends the action's name as the requested exam state.
                            val response = AdminApiClient.service.updateTosExamState(tosId, action.name)
                            if (response.isSuccessful) {
                                successMessage = action.successMessage
                                reload()
                            } else {
                                actionError = parseErrorMessage(
                                    response.errorBody()?.string() ?: "Request failed (${response.code()})."
                                )
                            }
                        } catch (e: Exception) {
                            actionError = e.message ?: "Request failed."
                        } finally {
                            actionBusy = false
                        }
                    }
                }) {
                    Text(action.confirmLabel)
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingAction = null }) { Text("Cancel") }
            },
            title = { Text(action.title) },
            text = { Text(action.message) }
        )
    }

    // The flag can stay set while no quiz is linked, but the dialog renders only when a linked
    // quiz id exists. Topics go in as id-name pairs in ascending id order.
    if (showGenerateDialog) {
        val quizId = compliance?.linkedQuizId
        if (quizId != null) {
            val topics = topicOptions(tosDetail).map { it.id to it.name }
            GenerateQuestionsDialog(
                quizId = quizId,
                questionLimit = 64,
                onDismiss = { showGenerateDialog = false },
                onGenerated = { message: String ->
                    successMessage = message
                    scope.launch { reload() }
                },
                topics = topics
            )
        }
    }

    // Shown only when an exam state loaded; with none, setting the flag shows nothing.
    if (showExamDialog) {
        val state = examState
        if (state != null) {
            ExamSettingsDialog(
                tosId = tosId,
                examState = state,
                onDismiss = { showExamDialog = false },
                onSaved = { message: String ->
                    successMessage = message
                    scope.launch { reload() }
                }
            )
        }
    }

    // The link dialog closes before the request starts. Success triggers a reload, which moves the
    // screen out of the not-linked branch once the server reports a link.
    if (showLinkDialog) {
        LinkAssessmentDialog(
            onDismiss = { showLinkDialog = false },
            onLink = { quizId ->
                showLinkDialog = false
                scope.launch {
                    actionBusy = true
                    actionError = null
                    try {
                        val response = AdminApiClient.service.linkTosAssessment(tosId, quizId)
                        if (response.isSuccessful) {
                            reload()
                        } else {
                            actionError = parseErrorMessage(
                                response.errorBody()?.string() ?: "Could not link assessment (${response.code()})."
                            )
                        }
                    } catch (e: Exception) {
                        actionError = e.message ?: "Could not link assessment."
                    } finally {
                        actionBusy = false
                    }
                }
            }
        )
    }

    // Lists the quiz questions mapped to the tapped cell by exact topic id and level. withIndex
    // keeps each question's position in the full quiz, so opening one jumps to the right question
    // in the editor.
    val cell = questionListCell
    if (cell != null) {
        val questions = (quizDetail?.questions ?: emptyList()).withIndex().filter {
            it.value.tosTopicId == cell.topicId && it.value.cognitiveLevel == cell.cognitiveLevel
        }
        val level = cell.cognitiveLevel
        // Capitalizes the level's first character, so "apply" becomes "Apply". An empty level is
        // left unchanged to avoid substring on an empty string.
        val title = "${cell.topicName} \u00b7 " +
            if (level.length > 0) level.substring(0, 1).uppercase(Locale.ROOT) + level.substring(1) else level
        // Singular only for exactly one: "1 question mapped here", but "0 questions mapped here".
        val subtitle = "${questions.size} question${if (questions.size == 1) "" else "s"} mapped here"
        QuestionListDialog(
            title = title,
            subtitle = subtitle,
            questions = questions,
            topics = topicOptions(tosDetail),
            topicId = cell.topicId,
            cognitiveLevel = cell.cognitiveLevel,
            onOpenQuestion = { index ->
                questionListCell = null
                compliance?.linkedQuizId?.let { onOpenAssessment(it, index) }
            },
            onDismiss = { questionListCell = null }
        )
    }

    // Uses the same index-preserving list as the cell view, filtered by needsTosMapping. If the
    // TOS detail is missing, the topic set is empty and every question is listed.
    if (showUnmappedQuestions) {
        val topicIds = tosDetail?.topics?.map { it.id }?.toSet() ?: emptySet()
        val questions = (quizDetail?.questions ?: emptyList()).withIndex().filter {
            needsTosMapping(it.value, topicIds)
        }
        // Example: 3 matches give "3 questions need TOS mapping".
        val subtitle = "${questions.size} question${if (questions.size == 1) "" else "s"} need TOS mapping"
        QuestionListDialog(
            title = "Unmapped Questions",
            subtitle = subtitle,
            questions = questions,
            topics = topicOptions(tosDetail),
            onOpenQuestion = { index ->
                showUnmappedQuestions = false
                compliance?.linkedQuizId?.let { onOpenAssessment(it, index) }
            },
            onDismiss = { showUnmappedQuestions = false }
        )
    }

    // Opens suggestions for the chosen cell only while a quiz is linked, since the selection and
    // the requests need the quiz id.
    val cellToMap = mappingCell
    if (cellToMap != null) {
        val quizId = compliance?.linkedQuizId
        if (quizId != null) {
            CellSuggestionsDialog(
                selection = buildCellSelection(tosId, quizId, cellToMap, tosDetail),
                onDismiss = { mappingCell = null },
                onUseSuggestion = { targetQuizId, question ->
                    mappingCell = null
                    onUseSuggestion(targetQuizId, question)
                }
            )
        }
    }

    if (showImport) {
        // A finished import reloads the screen but leaves the import dialog open. Reviewing
        // corrections swaps the import dialog for the corrections dialog.
        TosImportDialog(
            tosId = tosId,
            onDismiss = { showImport = false },
            onImported = { scope.launch { reload() } },
            onReviewCorrections = {
                showImport = false
                showImportCorrections = true
            }
        )
    }

    if (showImportCorrections) {
        val topics = topicOptions(tosDetail).map { it.id to it.name }
        // Any change in the corrections dialog reloads, which also refreshes openCorrectionCount.
        ImportCorrectionsDialog(
            tosId = tosId,
            topics = topics,
            onDismiss = { showImportCorrections = false },
            onChanged = { scope.launch { reload() } }
        )
    }

    if (showTosItems) {
        val items = buildTosItemRows(tosDetail, compliance?.cells ?: emptyList())
        // Items can be edited only when a quiz is linked and the server does not report the linked
        // quiz as missing.
        val editable = compliance?.linkedQuizId != null && compliance?.status != "LINKED_QUIZ_MISSING"
        TosItemsDialog(
            tosId = tosId,
            items = items,
            editable = editable,
            onDismiss = { showTosItems = false }
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                "Assessment Compliance",
                color = adminTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // The action error persists until the next action clears it at its start.
        val errorText = actionError
        if (errorText != null) {
            Text(errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }

        val successText = successMessage
        // The success text persists across reloads until an exam-state action clears it or another
        // message replaces it.
        if (successText != null) {
            Text(successText, color = Color(0xFF2E7D32), style = MaterialTheme.typography.bodySmall)
        }

        // The full-height spinner and the error card appear only while no report has loaded yet. A
        // later reload keeps the previous report on screen, and a failed later reload does not
        // replace it with the error card.
        if (loading && compliance == null) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (loadError != null && compliance == null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = adminCardColor(),
                border = BorderStroke(1.dp, adminBorderColor())
            ) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(loadError ?: "", color = MaterialTheme.colorScheme.error)
                    // Retry runs the same reload as the initial load.
                    TextButton(onClick = { scope.launch { reload() } }) { Text("Retry") }
                }
            }
        } else if (compliance != null) {
            // Reading the delegated state into a local gives the rest of this block one non-null
            // snapshot of the report.
            val current = compliance!!
            // The exam state's lifecycle takes priority over the report's, so a freshly loaded
            // exam state decides whether the screen is locked.
            val lifecycle = parseAssessmentLifecycle(examState?.lifecycleStatus ?: current.lifecycleStatus)
            // A locked assessment hides Unlink and the per-cell Add and Suggest buttons, and turns
            // off Add Missing.
            val locked = lifecycle == AssessmentLifecycle.FINALIZED || lifecycle == AssessmentLifecycle.PUBLISHED
            // Creating is allowed only for a usable, unfinalized and unlocked TOS. This value
            // gates create actions in the progress card and the TOS items button in the not-linked
            // branch.
            val canCreate = isTosUsable(tosDetail?.status) && !current.finalized && !locked

            // Any status other than NOT_LINKED, including LINKED_QUIZ_MISSING, shows the
            // linked-assessment layout.
            if (current.status != "NOT_LINKED") {
                val quizId = current.linkedQuizId
                val hasExamState = examState != null
                val summary = current.summary
                // Only items within the required count of a cell count as mapped.
                val mappedItems = current.cells.sumOf { minOf(it.requiredCount, it.actualCount) }
                // Example: cells with required 3, actual 5 and required 2, actual 1 give 3 + 1 = 4
                // mapped items, while the total comes from the summary, or 0 when there is none.
                val totalItems = summary?.totalItems ?: 0
                // Coverage and the progress card appear only for these two statuses;
                // LINKED_QUIZ_MISSING shows just the card with its warning.
                val showProgress = current.status == "COMPLIANT" || current.status == "INCOMPLETE"
                // Invalid and unmapped questions are combined into one figure, and a missing
                // summary counts as 0 for both.
                val unmappedQuestions = (summary?.invalidQuestions ?: 0) + (summary?.unmappedQuestions ?: 0)
                // With exam state loaded, the step comes from the lifecycle and the remaining,
                // excess and unmapped counts. Without it, the step is FINALIZE for a finalized
                // report and BUILD otherwise.
                val nextStep = if (hasExamState) {
                    nextComplianceStep(
                        lifecycle,
                        summary?.remainingItems ?: 0,
                        summary?.excessItems ?: 0,
                        unmappedQuestions,
                        current.finalized
                    )
                } else if (current.finalized) {
                    ComplianceNextStep.FINALIZE
                } else {
                    ComplianceNextStep.BUILD
                }
                // The first missing cell, in the server's cell order, drives both the "Next" hint
                // and Add Missing.
                val nextMissing = current.cells.firstOrNull { cellStatus(it) == CellStatus.MISSING }
                // Opening needs a linked quiz id and the OpenLinkedAssessment action among those
                // allowed for this manager, quiz and status.
                val canOpen = quizId != null &&
                    allowedAssessmentActions(canManage, quizId, current.status).contains(AssessmentAction.OpenLinkedAssessment)
                val title = current.linkedQuizTitle ?: "Linked Assessment"
                val coverage = if (showProgress) coverageLabel(mappedItems, totalItems, current.finalized) else null
                val warning = if (current.status == "LINKED_QUIZ_MISSING") {
                    "The linked quiz could not be found. It may have been deleted. Unlink and relink to a valid assessment."
                } else {
                    null
                }
                // The label is null when opening is not allowed, and is marked "(locked)" only for
                // a FINALIZED lifecycle.
                val openLabel = if (!canOpen) {
                    null
                } else if (lifecycle == AssessmentLifecycle.FINALIZED) {
                    "Open Assessment (locked)"
                } else {
                    "Open Assessment"
                }

                LinkedAssessmentCard(
                    title = title,
                    quizId = quizId,
                    coverage = coverage,
                    badge = {
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            ComplianceStatusChip(current.status)
                            if (hasExamState) {
                                // The second chip shows the lifecycle name through the same chip,
                                // so names other than the three known statuses appear as raw text
                                // with the fallback color.
                                ComplianceStatusChip(lifecycle.name)
                            }
                        }
                    },
                    warning = warning,
                    openLabel = openLabel,
                    onOpen = {
                        if (quizId != null) {
                            // Opens the assessment without a specific question.
                            onOpenAssessment(quizId, null)
                        }
                    },
                    onUnlink = if (!locked) {
                        {
                            scope.launch {
                                actionBusy = true
                                actionError = null
                                try {
                                    val response = AdminApiClient.service.unlinkTosAssessment(tosId)
                                    if (response.isSuccessful) {
                                        // After a successful unlink, the reload normally brings
                                        // the screen back to the not-linked branch.
                                        reload()
                                    } else {
                                        actionError = parseErrorMessage(
                                            response.errorBody()?.string()
                                                ?: "Could not unlink assessment (${response.code()})."
                                        )
                                    }
                                } catch (e: Exception) {
                                    actionError = e.message ?: "Could not unlink assessment."
                                } finally {
                                    actionBusy = false
                                }
                            }
                        }
                    } else {
                        null
                    },
                    busy = actionBusy
                )

                if (showProgress) {
                    val unmappedSuffix = if (unmappedQuestions > 0) {
                        " \u00b7 $unmappedQuestions question${if (unmappedQuestions == 1) "" else "s"} unmapped"
                    } else {
                        ""
                    }
                    // Example: 4 mapped of 5 gives 0.8. A total of 0 gives 0 instead of dividing
                    // by zero, and coerceIn caps the value at 1 when the summed cells exceed the
                    // summary's total.
                    val progress = if (totalItems > 0) (mappedItems.toFloat() / totalItems).coerceIn(0f, 1f) else 0f
                    // Example: "4 of 5 TOS items mapped · 1 remaining · 2 questions unmapped". The
                    // unmapped part is left out when there are none.
                    val progressText = "$mappedItems of $totalItems TOS items mapped \u00b7 " +
                        "${summary?.remainingItems ?: 0} remaining$unmappedSuffix"
                    val nextText = if (nextMissing != null) {
                        "Next: ${nextMissing.topicName} \u00b7 ${cognitiveLevelLabel(nextMissing.cognitiveLevel)} " +
                            "(missing ${nextMissing.missingCount})"
                    } else {
                        null
                    }
                    // Add Missing needs a missing cell, an unlocked assessment and a linked quiz.
                    val canAddMissing = nextMissing != null && !locked && quizId != null
                    // Any excess items or unmapped questions flag issues.
                    val hasIssues = (summary?.excessItems ?: 0) > 0 || unmappedQuestions > 0

                    ComplianceProgressCard(
                        examState = examState,
                        nextStep = nextStep,
                        progress = progress,
                        progressText = progressText,
                        nextText = nextText,
                        canAddMissing = canAddMissing,
                        canCreate = canCreate,
                        hasIssues = hasIssues,
                        openCorrectionCount = openCorrectionCount,
                        busy = actionBusy,
                        onAddMissing = {
                            if (quizId != null && nextMissing != null) {
                                // Builds the selection for the same first missing cell used in the
                                // "Next" text.
                                onAddQuestion(buildCellSelection(tosId, quizId, nextMissing, tosDetail))
                            }
                        },
                        onShowTosItems = { showTosItems = true },
                        onImport = { showImport = true },
                        onShowCorrections = { showImportCorrections = true },
                        onExamSettings = { showExamDialog = true },
                        onFinalize = { pendingAction = PendingAction.FINALIZE },
                        onPublish = { pendingAction = PendingAction.PUBLISH },
                        onUnfinalize = { pendingAction = PendingAction.UNFINALIZE },
                        onUnpublish = { pendingAction = PendingAction.UNPUBLISH },
                        onGenerate = { showGenerateDialog = true }
                    )
                }

                if (!current.topics.isEmpty()) {
                    Text(
                        "Topic Compliance",
                        color = adminTextColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Each topic card gets only its own cells, filtered by topic id, in the
                    // server's order.
                    for (topic in current.topics) {
                        val cells = current.cells.filter { it.topicId == topic.topicId }
                        TopicComplianceCard(
                            topic = topic,
                            cells = cells,
                            hasQuiz = quizDetail != null,
                            editable = !locked,
                            onAddQuestion = { topicCell ->
                                current.linkedQuizId?.let {
                                    onAddQuestion(buildCellSelection(tosId, it, topicCell, tosDetail))
                                }
                            },
                            onMapCell = { mappingCell = it },
                            onShowQuestions = { questionListCell = it }
                        )
                    }
                }

                // The summary card appears only when the report includes a summary. Its expanded
                // state lives here, so it survives reloads.
                if (summary != null) {
                    ComplianceSummaryCard(
                        summary = summary,
                        questionCount = current.question_count,
                        expanded = summaryExpanded,
                        onToggle = { summaryExpanded = !summaryExpanded },
                        hasQuiz = quizDetail != null,
                        onShowUnmapped = { showUnmappedQuestions = true }
                    )
                }
            } else {
                // Notices are built from whether the TOS can be used to create and whether
                // creating a new assessment is an allowed action.
                ComplianceNoticeCard(
                    buildLinkNotices(
                        canCreate,
                        allowedAssessmentActions(canManage, current.linkedQuizId, current.status)
                            .contains(AssessmentAction.CreateNewAssessment)
                    )
                )
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = adminCardColor(),
                    border = BorderStroke(1.dp, adminBorderColor())
                ) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text("No assessment is linked to this TOS yet.", color = adminTextColor())
                        // The allowed actions for the not-linked state decide whether Create New
                        // Assessment appears. Link Existing depends only on canManage.
                        val actions = allowedAssessmentActions(canManage, current.linkedQuizId, current.status)
                        if (canManage) {
                            TextButton(enabled = !actionBusy, onClick = { showLinkDialog = true }) {
                                Text("Link Existing Assessment")
                            }
                        }
                        if (actions.contains(AssessmentAction.CreateNewAssessment)) {
                            TextButton(
                                enabled = !actionBusy,
                                onClick = {
                                    scope.launch {
                                        actionBusy = true
                                        actionError = null
                                        try {
                                            val response = AdminApiClient.service.createTosAssessment(tosId)
                                            val created = response.body()
                                            if (response.isSuccessful && created != null) {
                                                // reload is awaited before navigating, so the
                                                // refreshed report is stored before onOpenAssessment
                                                // opens the new quiz.
                                                reload()
                                                onOpenAssessment(created.quizId, null)
                                            } else {
                                                actionError = parseErrorMessage(
                                                    response.errorBody()?.string()
                                                        ?: "Could not create assessment (${response.code()})."
                                                )
                                            }
                                        } catch (e: Exception) {
                                            actionError = e.message ?: "Could not create assessment."
                                        } finally {
                                            actionBusy = false
                                        }
                                    }
                                }
                            ) {
                                Text("Create New Assessment")
                            }
                        }
                    }
                }
                // In the not-linked branch, the TOS items button appears only when the TOS can be
                // used to create.
                if (canCreate) {
                    TosItemsButton(compact = false, onClick = { showTosItems = true })
                }
            }
        }
    }
}

/**
 * Shows each notice as a bullet line inside a tinted card. An empty list leaves an empty card.
 */
@Composable
fun ComplianceNoticeCard(notices: List<String>) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.35f))
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (notice in notices) {
                Text("\u2022 $notice", color = adminTextColor(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Card for one topic with a row per cognitive-level cell showing actual/required, for example
 * "Apply: 1/3". The row text opens the question list only when quiz detail is loaded. Add appears
 * only for editable MISSING cells, and Suggest appears for every cell when editable and the quiz
 * is loaded. The "Not required" note depends on the topic's own counts, not on its cells.
 */
@Composable
fun TopicComplianceCard(
    topic: TosComplianceTopicSummary,
    cells: List<TosComplianceCell>,
    hasQuiz: Boolean,
    editable: Boolean,
    onAddQuestion: (TosComplianceCell) -> Unit,
    onMapCell: (TosComplianceCell) -> Unit,
    onShowQuestions: (TosComplianceCell) -> Unit
) {
    val notRequired = topic.requiredCount == 0 && topic.actualCount == 0
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = adminCardColor(),
        border = BorderStroke(1.dp, adminBorderColor())
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(topic.topicName, color = adminTextColor(), fontWeight = FontWeight.SemiBold)
            if (notRequired) {
                Text("Not required in this TOS", color = adminMutedTextColor())
            }
            for (cell in cells) {
                val status = cellStatus(cell)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "${cognitiveLevelLabel(cell.cognitiveLevel)}: ${cell.actualCount}/${cell.requiredCount}",
                        color = adminTextColor(),
                        modifier = Modifier.clickable(enabled = hasQuiz) { onShowQuestions(cell) }
                    )
                    Row {
                        if (editable && status == CellStatus.MISSING) {
                            TextButton(onClick = { onAddQuestion(cell) }) { Text("Add") }
                        }
                        if (editable && hasQuiz) {
                            TextButton(onClick = { onMapCell(cell) }) { Text("Suggest") }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Collapsible summary. Tapping the header row calls onToggle, and the parent flips the expanded
 * flag it owns. When expanded, it shows question and item counts, with the unmapped figure
 * combining invalid and unmapped questions. The button for viewing unmapped questions appears only
 * when quiz detail is loaded.
 */
@Composable
fun ComplianceSummaryCard(
    summary: TosComplianceSummary,
    questionCount: Int,
    expanded: Boolean,
    onToggle: () -> Unit,
    hasQuiz: Boolean,
    onShowUnmapped: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = adminCardColor(),
        border = BorderStroke(1.dp, adminBorderColor())
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Summary", color = adminTextColor(), fontWeight = FontWeight.SemiBold)
                Text(if (expanded) "Hide" else "Show", color = adminMutedTextColor())
            }
            if (expanded) {
                LabelValueRow("Questions", questionCount.toString())
                LabelValueRow("TOS items", summary.totalItems.toString())
                LabelValueRow("Remaining", summary.remainingItems.toString())
                LabelValueRow("Excess", summary.excessItems.toString())
                LabelValueRow("Unmapped questions", (summary.invalidQuestions + summary.unmappedQuestions).toString())
                if (hasQuiz) {
                    TextButton(onClick = onShowUnmapped) { Text("View Unmapped Questions") }
                }
            }
        }
    }
}

/**
 * Dialog listing questions with their positions in the full quiz. Selection starts on the first
 * entry and resets whenever a different list is passed in. The Open button passes the selected
 * original index to onOpenQuestion and is disabled when the list is empty. The selected entry is
 * highlighted in the primary color.
 */
@Composable
fun QuestionListDialog(
    title: String,
    subtitle: String,
    questions: List<IndexedValue<AdminQuizQuestionItem>>,
    topics: List<QuizEditorTopicOption>,
    topicId: Int? = null,
    cognitiveLevel: String? = null,
    onOpenQuestion: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    var selectedIndex by remember(questions) { mutableStateOf(questions.firstOrNull()?.index) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = selectedIndex != null,
                onClick = { selectedIndex?.let(onOpenQuestion) }
            ) {
                Text("Open Question")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(subtitle, color = adminMutedTextColor())
                // Destructures each IndexedValue into the quiz-wide index and the question, so the
                // label numbers from 1: index 2 reads "Q3.".
                for ((index, question) in questions) {
                    val selected = selectedIndex == index
                    Text(
                        "Q${index + 1}. ${question.questionText}",
                        color = if (selected) MaterialTheme.colorScheme.primary else adminTextColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedIndex = index }
                            .padding(vertical = 4.dp)
                    )
                }
            }
        }
    )
}

/**
 * A muted label on the left and a medium-weight value pushed to the right edge, used for the
 * summary and the suggestion details.
 */
@Composable
fun LabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = adminMutedTextColor(), style = MaterialTheme.typography.bodyMedium)
        Text(
            value,
            color = adminTextColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Maps the three known report statuses to a label and color. Any other string, including lifecycle
 * names, is shown as-is with the fallback color, and null is shown as "Unknown".
 */
@Composable
fun ComplianceStatusChip(status: String?) {
    val (label, color) = when (status) {
        "COMPLIANT" -> "Compliant" to Color(0xFF2E7D32)
        "LINKED_QUIZ_MISSING" -> "Quiz Missing" to Color(0xFFC62828)
        "INCOMPLETE" -> "Incomplete" to Color(0xFFB26A00)
        else -> (status ?: "Unknown") to Color(0xFF757575)
    }
    Surface(
        shape = RoundedCornerShape(999.dp),
        color = color.copy(alpha = 0.15f)
    ) {
        Text(
            label,
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
        )
    }
}
