/*
 * Shows the TOS documents fetched from the admin API as a searchable, filterable list, and routes
 * to nested detail, wizard, preview and compliance screens. Which screen shows is driven by four
 * nullable id states, tried in the priority order compliance, preview, wizard, detail, then the
 * list. After every composition the current workspace mode and destination key are reported to the
 * caller, and both are reset when the screen leaves composition. Create, edit and delete run
 * through dialogs, and each successful change reloads the whole list before anything else happens.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.TosSummaryItem
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.adminOutlinedTextFieldColors
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeMuted
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Key reported for the plain list view; tosScrollDecision compares keys against it to tell moves
 * to or from the list apart from moves between nested screens.
 */
const val TOS_LIST_DESTINATION = "list"

/**
 * Chip labels; the status filter below matches "Draft" and "Completed" by exact label, and any
 * other label, including "All", falls to the branch that keeps every item, so renaming a label
 * here needs the matching branch changed too.
 */
private val TosStatusFilterOptions = listOf("All", "Draft", "Completed")
/**
 * Type chip labels, matched the same way; "All Types" has no branch of its own and so keeps every
 * item.
 */
private val TosTypeFilterOptions = listOf("All Types", "Minor", "Midterm", "Final")

/**
 * Builds a key naming the innermost open screen, checking ids in the same priority order the
 * composable renders them. Example: detail 5 and wizard 5 at step 2 give "wizard:5:2"; with only
 * detail 5 set the result is "detail:5".
 */
fun tosDestinationKey(
    detailTosId: Int?,
    wizardTosId: Int?,
    wizardStep: Int,
    previewTosId: Int?,
    complianceTosId: Int?
): String = when {
    complianceTosId != null -> "compliance:$complianceTosId"
    previewTosId != null -> "preview:$previewTosId"
    // The step is part of the key, so moving between wizard steps changes the key even though the
    // id stays the same.
    wizardTosId != null -> "wizard:$wizardTosId:$wizardStep"
    detailTosId != null -> "detail:$detailTosId"
    else -> TOS_LIST_DESTINATION
}

/**
 * Maps a key change to a scroll decision. No change, or a null on either side, gives false with
 * NONE. Leaving the list gives true with SCROLL_TO_TOP, and returning to the list gives
 * RESTORE_LIST. Any other move, such as "detail:5" to "wizard:5:0", gives false with
 * SCROLL_TO_TOP.
 */
fun tosScrollDecision(previous: String?, next: String?): TosScrollDecision = when {
    previous == null || next == null || previous == next ->
        TosScrollDecision(false, TosScrollAction.NONE)
    // Both keys cannot be the list key here, because equal keys were already handled by the first
    // branch.
    previous == TOS_LIST_DESTINATION ->
        TosScrollDecision(true, TosScrollAction.SCROLL_TO_TOP)
    next == TOS_LIST_DESTINATION ->
        TosScrollDecision(false, TosScrollAction.RESTORE_LIST)
    else ->
        TosScrollDecision(false, TosScrollAction.SCROLL_TO_TOP)
}

/**
 * True exactly when tosDestinationKey would return something other than the list key, since it
 * tests the same four ids.
 */
fun isTosWorkspaceActive(
    detailTosId: Int?,
    wizardTosId: Int?,
    previewTosId: Int?,
    complianceTosId: Int?
): Boolean = detailTosId != null || wizardTosId != null || previewTosId != null || complianceTosId != null

/**
 * Parent contract: pullRefreshSignal reloads the list whenever it changes to a value above zero,
 * onLoadingChanged brackets every list fetch with true then false, and the workspace and
 * destination callbacks are pushed after each composition.
 */
@Composable
fun TosListScreen(
    modifier: Modifier = Modifier,
    registrationSemesters: List<String>,
    classes: List<StudentClassSummary> = emptyList(),
    onNavigateToManageClasses: () -> Unit = {},
    onBack: () -> Unit,
    onOpenGuidedQuestionEditor: (TosQuestionGuidance) -> Unit = {},
    onOpenQuizEditorById: (Int, QuizEditorQuestionTarget) -> Unit = { _, _ -> },
    onAcceptAiSuggestion: (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit = { _, _ -> },
    isQuizEditorOpen: Boolean = false,
    pullRefreshSignal: Int = 0,
    onLoadingChanged: (Boolean) -> Unit = {},
    onWorkspaceModeChanged: (Boolean) -> Unit = {},
    onDestinationChanged: (String) -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the last successful result; a failed reload leaves it unchanged, so existing cards
    // stay visible under an error banner.
    var tosList by remember { mutableStateOf<List<TosSummaryItem>>(emptyList()) }
    var isLoading by remember { mutableStateOf(false) }
    // Non-null only after a failed fetch; cleared at the start of each load.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Separates the first load, which shows a full spinner, from later reloads, which keep the
    // previous content on screen.
    var hasLoadedOnce by remember { mutableStateOf(false) }
    var searchQuery by remember { mutableStateOf("") }
    var statusFilter by remember { mutableStateOf("All") }
    var typeFilter by remember { mutableStateOf("All Types") }
    var showCreateDialog by remember { mutableStateOf(false) }
    // Shared by create and edit; while true, the dialog ignores dismissal.
    var isSaving by remember { mutableStateOf(false) }
    // Non-null opens the edit dialog for that item; set back to null only on a successful update
    // or a dismissal while not saving.
    var editingTos by remember { mutableStateOf<TosSummaryItem?>(null) }
    var deletingTos by remember { mutableStateOf<TosSummaryItem?>(null) }
    var isDeleting by remember { mutableStateOf(false) }
    // Navigation ids. Several can be set at once, for example detail and wizard after a create;
    // the highest-priority one is rendered and back clears them one layer at a time.
    var detailTosId by remember { mutableStateOf<Int?>(null) }
    var wizardTosId by remember { mutableStateOf<Int?>(null) }
    var previewTosId by remember { mutableStateOf<Int?>(null) }
    var complianceTosId by remember { mutableStateOf<Int?>(null) }
    // Counter passed to the detail screen as refreshSignal and bumped each time the wizard exits,
    // so a detail screen underneath can reload the edited data.
    var detailRefreshSignal by remember { mutableStateOf(0) }
    // Last step reported by the wizard; it is used only in the destination key.
    var wizardStep by remember { mutableStateOf(0) }

    // Fetches the full list. On success tosList is replaced. On failure the old list is kept and
    // errorMessage prefers the server's non-blank message, falling back to the HTTP code. A thrown
    // exception uses its message instead.
    suspend fun loadTosList() {
            isLoading = true
            onLoadingChanged(true)
            // Cleared before the request so a successful retry removes any error banner or card.
            errorMessage = null
            try {
                val response = AdminRetrofitClient.instance.getTosList()
                val body = response.body()
                if (response.isSuccessful && body != null && body.success) {
                    tosList = body.tos_list
                } else {
                    // Example: a 500 response with no usable body gives "Could not load your TOS
                    // documents (500)."
                    errorMessage = body?.message?.takeIf { it.isNotBlank() }
                        ?: "Could not load your TOS documents (${response.code()})."
                }
            } catch (e: Exception) {
                errorMessage = e.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your TOS documents."
            } finally {
                // Runs in finally so a thrown exception, cancellation included, still pairs the
                // onLoadingChanged(true) above; hasLoadedOnce is set even after a failure, so the
                // first-load spinner is not shown again.
                isLoading = false
                onLoadingChanged(false)
                hasLoadedOnce = true
            }
    }

    // On success this closes the dialog, waits for the reload, then opens both detail and wizard
    // for the returned tos_id, so the wizard shows first and back from it lands on the new
    // document's detail. On failure a toast appears and the dialog stays open.
    suspend fun createTos(values: TosFormValues) {
        isSaving = true
        try {
            val response = AdminRetrofitClient.instance.createTos(values.toRequest())
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                showCreateDialog = false
                // loadTosList suspends until the fetch ends, so the new item is already in the
                // list before navigation starts.
                loadTosList()
                body.tos_id?.let { newTosId ->
                    detailTosId = newTosId
                    wizardTosId = newTosId
                }
            } else {
                // The server's non-blank message wins; otherwise the HTTP code is shown, for
                // example "Could not create the TOS (422)."
                Toast.makeText(
                    context,
                    body?.message?.takeIf { it.isNotBlank() } ?: "Could not create the TOS (${response.code()}).",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: "Could not create the TOS.", Toast.LENGTH_SHORT).show()
        } finally {
            // Cleared in finally so the dialog can be dismissed again whether the request
            // succeeded, failed or threw.
            isSaving = false
        }
    }

    // Same flow as createTos, but it targets the captured item's tos_id, and success only closes
    // the edit dialog and reloads, with no navigation.
    suspend fun updateTos(tos: TosSummaryItem, values: TosFormValues) {
        isSaving = true
        try {
            val response = AdminRetrofitClient.instance.updateTos(tos.tos_id, values.toUpdateRequest())
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                editingTos = null
                loadTosList()
            } else {
                Toast.makeText(
                    context,
                    body?.message?.takeIf { it.isNotBlank() } ?: "Could not update the TOS (${response.code()}).",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: "Could not update the TOS.", Toast.LENGTH_SHORT).show()
        } finally {
            isSaving = false
        }
    }

    // Deletes by id; on success the confirm dialog closes and the list reloads, and on failure the
    // dialog stays open with a toast.
    suspend fun deleteTos(tos: TosSummaryItem) {
        isDeleting = true
        try {
            val response = AdminRetrofitClient.instance.deleteTos(tos.tos_id)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                deletingTos = null
                loadTosList()
            } else {
                Toast.makeText(
                    context,
                    body?.message?.takeIf { it.isNotBlank() } ?: "Could not delete the TOS (${response.code()}).",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: "Could not delete the TOS.", Toast.LENGTH_SHORT).show()
        } finally {
            isDeleting = false
        }
    }

    // Keyed on Unit, so the list loads once when this composable enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        loadTosList()
    }

    // This also runs on entry, but with the default 0 it skips loading there, so it does not
    // double the fetch made by the effect above; each later change to a positive value reloads.
    LaunchedEffect(pullRefreshSignal) {
        if (pullRefreshSignal > 0) loadTosList()
    }

    val tosWorkspaceActive = isTosWorkspaceActive(
        detailTosId, wizardTosId, previewTosId, complianceTosId
    )
    // SideEffect runs after every successful composition, so the parent always holds the mode
    // matching what is on screen.
    SideEffect {
        onWorkspaceModeChanged(tosWorkspaceActive)
    }
    val tosDestinationKey = tosDestinationKey(
        detailTosId,
        wizardTosId,
        wizardStep,
        previewTosId,
        complianceTosId
    )
    SideEffect {
        onDestinationChanged(tosDestinationKey)
    }
    // On leaving composition the parent is told the workspace is closed and the list is current,
    // so its state does not stay on a nested screen.
    DisposableEffect(Unit) {
        onDispose {
            onWorkspaceModeChanged(false)
            onDestinationChanged(TOS_LIST_DESTINATION)
        }
    }

    // Back closes the innermost open screen before leaving the TOS section
    BackHandler {
        // Clears ids in rendering priority order, so one back press pops exactly one layer.
        // Example: after a create, with detail and wizard both set, back closes the wizard and
        // shows the detail screen.
        when {
            complianceTosId != null -> complianceTosId = null
            previewTosId != null -> previewTosId = null
            wizardTosId != null -> {
                wizardTosId = null
            }
            detailTosId != null -> detailTosId = null
            else -> onBack()
        }
    }

    // Each nested screen renders alone and returns early, so the list, its filtering and its
    // dialogs are not composed while any nested id is set.
    complianceTosId?.let { complianceIdForScreen ->
        TosComplianceScreen(
            tosId = complianceIdForScreen,
            onBack = { complianceTosId = null },
            onOpenGuidedQuestionEditor = onOpenGuidedQuestionEditor,
            onOpenQuizEditorById = onOpenQuizEditorById,
            onAcceptAiSuggestion = onAcceptAiSuggestion,
            isQuizEditorOpen = isQuizEditorOpen,
            modifier = modifier
        )
        return
    }

    // Opening the wizard swaps preview for wizard; detailTosId is not touched, so a detail screen
    // opened earlier is still there when the wizard exits.
    previewTosId?.let { previewIdForScreen ->
        TosPreviewScreen(
            tosId = previewIdForScreen,
            onBack = { previewTosId = null },
            onOpenWizard = {
                val tosIdForWizard = previewTosId!!
                previewTosId = null
                wizardTosId = tosIdForWizard
            },
            modifier = modifier
        )
        return
    }

    // Exit closes the wizard, bumps detailRefreshSignal for any detail screen underneath, and
    // reloads the list in a separate coroutine.
    wizardTosId?.let { wizardIdForScreen ->
        TosWizardScreen(
            tosId = wizardIdForScreen,
            registrationSemesters = registrationSemesters,
            onExit = {
                wizardTosId = null
                detailRefreshSignal += 1
                scope.launch {
                    loadTosList()
                }
            },
            modifier = modifier,
            onStepChanged = { wizardStep = it }
        )
        return
    }

    // Edit, preview and compliance open on top of the current detail id, and back from them
    // returns here; onRefreshed instead closes detail and reloads the list.
    detailTosId?.let { detailIdForScreen ->
        TosDetailScreen(
            tosId = detailIdForScreen,
            registrationSemesters = registrationSemesters,
            onBack = { detailTosId = null },
            onRefreshed = {
                detailTosId = null
                scope.launch {
                    loadTosList()
                }
            },
            onEditInWizard = { wizardTosId = detailTosId },
            onPreview = { previewTosId = detailTosId },
            onCompliance = { complianceTosId = detailTosId },
            refreshSignal = detailRefreshSignal,
            classes = classes,
            onNavigateToManageClasses = onNavigateToManageClasses,
            modifier = modifier
        )
        return
    }

    // Recomputed only when the list, query or filters change. The query is trimmed and lowercased
    // with the ROOT locale, and an item matches if its title, subject_code, assessment_type,
    // semester or school_year contains the query; a null semester or year counts as no match.
    // Example: " mid " matches an assessment_type of "MIDTERM".
    val filteredTos = remember(tosList, searchQuery, statusFilter, typeFilter) {
        val normalizedQuery = searchQuery.trim().lowercase(Locale.ROOT)
        tosList.filter { item ->
            val matchesQuery = normalizedQuery.isBlank() ||
                item.title.lowercase(Locale.ROOT).contains(normalizedQuery) ||
                item.subject_code.lowercase(Locale.ROOT).contains(normalizedQuery) ||
                item.assessment_type.lowercase(Locale.ROOT).contains(normalizedQuery) ||
                item.semester?.lowercase(Locale.ROOT)?.contains(normalizedQuery) == true ||
                item.school_year?.lowercase(Locale.ROOT)?.contains(normalizedQuery) == true

            // Status is compared ignoring case, so "DRAFT" or "draft" from the server both count
            // as Draft.
            val matchesStatus = when (statusFilter) {
                "Draft" -> item.status.equals("draft", ignoreCase = true)
                "Completed" -> item.status.equals("completed", ignoreCase = true)
                else -> true
            }

            // Each type chip maps to an upper-case assessment_type value, compared ignoring case.
            val matchesType = when (typeFilter) {
                "Minor" -> item.assessment_type.equals("MINOR", ignoreCase = true)
                "Midterm" -> item.assessment_type.equals("MIDTERM", ignoreCase = true)
                "Final" -> item.assessment_type.equals("FINAL", ignoreCase = true)
                else -> true
            }

            // An item is kept only if it passes all three checks.
            matchesQuery && matchesStatus && matchesType
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = { showCreateDialog = true },
            modifier = Modifier.wrapContentWidth()
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Create TOS"
            )
            Text(text = "Create TOS")
        }

        // Stats, search and chips appear only once some documents exist; the counts use the full
        // list, not the filtered one.
        if (tosList.isNotEmpty()) {
            TosOverviewStatStrip(
                total = tosList.size,
                draft = tosList.count { it.status.equals("draft", ignoreCase = true) },
                completed = tosList.count { it.status.equals("completed", ignoreCase = true) }
            )
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Search TOS") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
                colors = adminOutlinedTextFieldColors()
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(TosStatusFilterOptions) { option ->
                    SelectableChip(
                        label = option,
                        selected = statusFilter == option,
                        onClick = { statusFilter = option }
                    )
                }
                item {
                    TosFilterDivider()
                }
                items(TosTypeFilterOptions) { option ->
                    SelectableChip(
                        label = option,
                        selected = typeFilter == option,
                        onClick = { typeFilter = option }
                    )
                }
            }
        }

        // This inline banner shows only when cards are already present; with an empty list the
        // error is shown as the full card below instead.
        if (errorMessage != null && tosList.isNotEmpty()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.errorContainer
            ) {
                Row(
                    modifier = Modifier.padding(start = 14.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Couldn't refresh the TOS list.",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Disabled while a load runs, so retries cannot start overlapping fetches.
                    TextButton(
                        onClick = { scope.launch { loadTosList() } },
                        enabled = !isLoading
                    ) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                        Text(text = "Retry")
                    }
                }
            }
        }

        when {
            // Branches are tried in order: the spinner shows only for the first load, so later
            // reloads keep the previous content visible.
            isLoading && !hasLoadedOnce -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    CircularProgressIndicator()
                }
            }
            // Reached after a failed first load, because hasLoadedOnce is set even on failure.
            errorMessage != null && tosList.isEmpty() -> {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = adminPanelSurfaceSoft(),
                    border = BorderStroke(1.dp, adminPanelBorder())
                ) {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text(
                            text = errorMessage ?: "",
                            color = MaterialTheme.colorScheme.error
                        )
                        OutlinedButton(
                            onClick = { scope.launch { loadTosList() } }
                        ) {
                            Icon(Icons.Filled.Refresh, contentDescription = null)
                            Text(text = "Retry")
                        }
                    }
                }
            }
            // A successful load that returned no documents.
            tosList.isEmpty() -> {
                TosEmptyListCard(onCreate = { showCreateDialog = true })
            }
            // Documents exist but none pass the current query and filters.
            filteredTos.isEmpty() -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "No TOS matches your search or filters.",
                        color = adminThemeMuted(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Restores the initial values, which match every item.
                    TextButton(
                        onClick = {
                            searchQuery = ""
                            statusFilter = "All"
                            typeFilter = "All Types"
                        }
                    ) {
                        Text(text = "Reset filters")
                    }
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Every filtered card is composed at once inside a plain Column, not lazily.
                    filteredTos.forEach { tos ->
                        TosCard(
                            tos = tos,
                            onOpen = { detailTosId = tos.tos_id },
                            onEdit = { editingTos = tos },
                            onDelete = { deletingTos = tos }
                        )
                    }
                }
            }
        }
    }

    // Create mode passes a null item; dismissal is ignored while a save is in flight.
    if (showCreateDialog) {
        TosCreateEditDialog(
            item = null,
            isSaving = isSaving,
            registrationSemesters = registrationSemesters,
            classes = classes,
            onNavigateToManageClasses = onNavigateToManageClasses,
            onDismiss = { if (!isSaving) showCreateDialog = false },
            onSave = { values ->
                scope.launch {
                    createTos(values = values)
                }
            }
        )
    }

    // Edit mode is bound to the captured item, so the update goes to that item's tos_id even if
    // the list reloads meanwhile.
    editingTos?.let { tos ->
        TosCreateEditDialog(
            item = tos,
            isSaving = isSaving,
            registrationSemesters = registrationSemesters,
            classes = classes,
            onNavigateToManageClasses = onNavigateToManageClasses,
            onDismiss = { if (!isSaving) editingTos = null },
            onSave = { values ->
                scope.launch {
                    updateTos(tos = tos, values = values)
                }
            }
        )
    }

    // Confirm launches deleteTos; dismissal is ignored while the delete is running.
    deletingTos?.let { tos ->
        TosConfirmDialog(
            tosTitle = tos.title,
            isDeleting = isDeleting,
            onConfirm = { scope.launch { deleteTos(tos) } },
            onDismiss = { if (!isDeleting) deletingTos = null }
        )
    }
}
