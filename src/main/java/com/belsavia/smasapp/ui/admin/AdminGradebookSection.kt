/*
 * Renders the admin gradebook for one class and subject in Jetpack Compose, or a class picker when
 * no class is chosen. AdminGradebookSection keeps no state of its own: the caller passes snapshot
 * values, shared MutableState holders and callbacks, and RenderGradebookSection reads them to
 * choose a layout and a content branch. Buttons and menu items mostly write into the shared
 * MutableState holders, such as the pending archive, release or delete item, the editing seed or
 * the dialog flags. The dialogs at the end of the method read those holders and open on the next
 * recomposition. Confirming a dialog calls the matching callback and clears its holder, which
 * closes the dialog.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import app.dto.ClassInfo
import app.dto.GradingSystemConfig
import app.dto.QuizItem
import app.dto.Student
import java.util.Locale

/**
 * Holds everything the gradebook screen needs for one render. The MutableState parameters are
 * owned by the caller and written here, so those changes reach whoever else reads them. The plain
 * values, such as gradebookPayload or filteredCourseGroups, are read only. The caller must build a
 * new instance to show new values.
 */
class AdminGradebookSection(
    private val selectedGradebookClass: ClassInfo?,
    private val activeSubject: String?,
    private val selectedGradebookQuarter: GradebookQuarter,
    private val gradebookGradingSystem: GradingSystemConfig,
    private val selectedGradebookClassId: String?,
    private val selectedGradebookClassLabel: String?,
    private val showAddAssessmentDialog: MutableState<Boolean>,
    private val pendingAssessmentCategory: MutableState<AssessmentCategory?>,
    private val onCreateGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val gradebookPayload: AdminSubjectGradebookResponse?,
    private val showArchivedColumnsDialog: MutableState<Boolean>,
    private val selectedGradebookScoreSheet: AdminGradebookAssessmentScoreSheetResponse?,
    private val onSelectGradebookClass: (String?) -> Unit,
    private val gradebookClasses: MutableState<List<ClassInfo>>,
    private val isLoadingGradebookClasses: MutableState<Boolean>,
    private val gradebookClassLoadError: MutableState<String?>,
    private val archivedGradebookAssessments: List<AdminSubjectGradebookAssessmentItem>,
    private val isLoadingGradebook: Boolean,
    private val legacySubjectRows: List<AdminGradebookResultRow>,
    private val errorMessage: String?,
    private val filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    private val gradebookTabs: List<GradebookQuarter>,
    private val selectedGradebookTabId: MutableState<String?>,
    private val isSavingGradebookScores: Boolean,
    private val onOpenGradebookAssessmentScores: (Int) -> Unit,
    private val onSaveGradebookAssessmentScores: (Int, Map<String, Double?>) -> Unit,
    private val onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    private val editingAssessmentSeed: MutableState<GradebookAssessmentEditorSeed?>,
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
    private val assessmentPendingRelease: MutableState<AdminSubjectGradebookAssessmentItem?>,
    private val assessmentPendingDelete: MutableState<AdminSubjectGradebookAssessmentItem?>,
    private val recordGradebookHistory: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onRefreshConsolidatedGradebook: (String) -> Unit,
    private val filteredLegacyRows: List<AdminGradebookResultRow>,
    private val legacySubjectQuizzes: List<QuizItem>,
    private val filteredLegacyConsolidatedData: List<Pair<Student, Map<String, Double?>>>,
    private val students: List<Student>,
    private val useFloatingAdd: Boolean,
    private val onTermTab: Boolean,
    private val onRefreshArchivedGradebookAssessments: (String) -> Unit,
    private val addAssessmentMenuExpanded: MutableState<Boolean>,
    private val headerlessPhone: Boolean,
    private val historyActions: (@Composable RowScope.() -> Unit)?,
    private val printBadge: (@Composable () -> Unit)?,
    private val releaseScope: CoroutineScope,
    private val context: Context,
    private val onArchiveGradebookAssessment: (Int) -> Unit,
    private val onRestoreGradebookAssessment: (Int) -> Unit,
    private val onDeleteGradebookAssessment: (Int) -> Unit,
    private val onDismissGradebookAssessmentScores: () -> Unit,
) {
    @Composable
    fun ColumnScope.RenderGradebookSection() {
        if (selectedGradebookClass == null) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    "Choose a class",
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.titleSmall,
                )
                // The loaded list is checked before the loading flag. A reload therefore keeps the
                // classes already on screen instead of replacing them with the loading text.
                if (gradebookClasses.value.isNotEmpty()) {
                    ClassPickerList(
                        classes = gradebookClasses.value,
                        onSelect = { classId -> onSelectGradebookClass(classId) },
                    )
                } else if (isLoadingGradebookClasses.value) {
                    AdminText("Loading classes...")
                } else {
                    // If loading has finished with no classes, the stored load error is shown.
                    // When there is no error, a plain empty message is shown instead.
                    AdminText(gradebookClassLoadError.value ?: "No classes available.")
                }
            }
        } else {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Two separate scroll states let the toolbar row and the stats row scroll on their
                // own. Both are created here, before the layout branches, so each branch can use
                // them and rememberScrollState keeps their positions across recompositions.
                val toolbarScroll = rememberScrollState()
                val statsScroll = rememberScrollState()
                val cfgGradebook = LocalConfiguration.current
                val isLandscape = cfgGradebook.orientation == Configuration.ORIENTATION_LANDSCAPE
                // A phone held upright, for example 411dp wide, is narrow portrait and gets the
                // compact layout below. A 600dp tablet in portrait is not, and gets the toolbar
                // row with the stats row under it.
                val isNarrowPortrait = cfgGradebook.orientation == Configuration.ORIENTATION_PORTRAIT && cfgGradebook.screenWidthDp < 430
                val archivedCount = archivedGradebookAssessments.size
                // Assessments that have an id and are not locked yet.
                val liveAssessments = remember(gradebookPayload?.assessments) {
                    (gradebookPayload?.assessments ?: emptyList()).filter { it.assessment_id != null && !it.column_locked }
                }
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // This toolbar is declared once and used by both the landscape branch and the
                    // wide-portrait branch. The narrow-portrait branch does not use it; it builds
                    // its own smaller copies of these buttons.
                    val gradebookToolbar: @Composable RowScope.() -> Unit = {
                        TextButton(onClick = { onSelectGradebookClass(null) }) {
                            Text(selectedGradebookClassLabel.orEmpty())
                        }
                        if (!useFloatingAdd && onTermTab) {
                            Box {
                                Button(
                                    onClick = { addAssessmentMenuExpanded.value = true },
                                    enabled = activeSubject != null,
                                ) {
                                    Text("Add")
                                }
                                DropdownMenu(
                                    expanded = addAssessmentMenuExpanded.value,
                                    onDismissRequest = { addAssessmentMenuExpanded.value = false },
                                ) {
                                    // Each AssessmentCategory entry becomes a menu item labelled
                                    // with its enum name. Picking one stores the category first,
                                    // then raises the add-dialog flag and closes the menu, so the
                                    // dialog reads the chosen category when it opens.
                                    AssessmentCategory.entries.forEach { category ->
                                        DropdownMenuItem(
                                            text = { Text(category.name) },
                                            onClick = {
                                                pendingAssessmentCategory.value = category
                                                showAddAssessmentDialog.value = true
                                                addAssessmentMenuExpanded.value = false
                                            },
                                        )
                                    }
                                }
                            }
                        }
                        if (archivedCount > 0) {
                            // Clicking this refreshes the archived list for the active subject
                            // before opening the archived-columns dialog. The button appears only
                            // when at least one archived assessment is already known.
                            OutlinedButton(
                                onClick = {
                                    activeSubject?.let(onRefreshArchivedGradebookAssessments)
                                    showArchivedColumnsDialog.value = true
                                },
                                enabled = activeSubject != null,
                            ) {
                                Text("Archived ($archivedCount)")
                            }
                        }
                        if (onTermTab && liveAssessments.isNotEmpty()) {
                            // Locks every live column at once. For each assessment, history is
                            // recorded first, then a single update is sent with column_locked set
                            // to true, so there is one update call per assessment. Once a new
                            // payload arrives with the locked columns, liveAssessments is
                            // recomputed and the button disappears.
                            OutlinedButton(
                                onClick = {
                                    liveAssessments.forEach { item ->
                                        val assessmentId = item.assessment_id ?: return@forEach
                                        recordGradebookHistory(item)
                                        onUpdateGradebookAssessment(assessmentId, item.copy(column_locked = true))
                                    }
                                },
                                enabled = activeSubject != null,
                            ) {
                                Icon(Icons.Filled.Lock, contentDescription = null)
                            }
                        }
                    }
                    // Despite its name, this value is the one-line summary text. Only the
                    // narrow-portrait layout shows it. Students without a computed summary still
                    // count in the student total but are left out of the average and the pass
                    // rate. For example, computed scores 80 and 60 with one of them passing give
                    // "avg 70.0%" and "pass 50%".
                    val averageScoreForUi =
                        if (gradebookPayload != null) {
                            val summaryRows = filteredCourseGroups.flatMap { group -> group.students }
                            val scored = summaryRows.mapNotNull { row -> row.summary.computed }
                            val passRate =
                                if (scored.isNotEmpty()) {
                                    // Pass status comes from passLabel returning exactly "PASSED".
                                    // With 3 of 4 scored students passing, this gives 3 * 100.0 /
                                    // 4 = 75.0, which the text shows as "pass 75%".
                                    scored.count { score -> passLabel(score) == "PASSED" } * 100.0 / scored.size
                                } else {
                                    0.0
                                }
                            val studentCount = filteredCourseGroups.sumOf { group -> group.students.size }
                            val assessmentCount = gradebookPayload.assessments.size
                            // The average of an empty list is NaN, so a class with no computed
                            // scores shows 0.0 here instead of NaN.
                            val avgScore = scored.average().takeIf { value -> !value.isNaN() } ?: 0.0
                            listOf(
                                "$studentCount students",
                                "$assessmentCount assessments",
                                String.format(Locale.US, "avg %.1f%%", avgScore),
                                String.format(Locale.US, "pass %.0f%%", passRate),
                            ).joinToString(" \u00b7 ")
                        } else {
                            null
                        }
                    // These cards use the same figures as the summary text, with two differences.
                    // Here the pass rate keeps one decimal place, so 3 of 4 shows as "75.0%". The
                    // student count is statRows.size, which equals the group-size sum used above.
                    // The value is null without a payload, and that null turns off the stats
                    // layouts below.
                    val statsCard: (@Composable RowScope.() -> Unit)? =
                        if (gradebookPayload != null) {
                            val statRows = filteredCourseGroups.flatMap { group -> group.students }
                            val statScores = statRows.mapNotNull { row -> row.summary.computed }
                            val averageScore = statScores.average().takeIf { value -> !value.isNaN() } ?: 0.0
                            val passRate =
                                if (statScores.isNotEmpty()) {
                                    statScores.count { score -> passLabel(score) == "PASSED" }.toDouble() / statScores.size * 100.0
                                } else {
                                    0.0
                                }
                            val card: @Composable RowScope.() -> Unit = {
                                SummaryStatCard("Students", statRows.size.toString())
                                SummaryStatCard("Assessments", gradebookPayload.assessments.size.toString())
                                SummaryStatCard("Avg Final", String.format(Locale.US, "%.1f%%", averageScore))
                                SummaryStatCard("Pass Rate", String.format(Locale.US, "%.1f%%", passRate))
                            }
                            card
                        } else {
                            null
                        }
                    // Narrow portrait has no room for the stats cards, so it shows the
                    // change-class button and a single row. That row holds the summary text, which
                    // can wrap to two lines, followed by compact copies of the toolbar buttons.
                    if (isNarrowPortrait) {
                        if (selectedGradebookClass != null) {
                            ChangeClassButton(
                                selectedClass = selectedGradebookClass,
                                onChange = { onSelectGradebookClass(null) },
                            )
                        }
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                averageScoreForUi ?: "",
                                modifier = Modifier.weight(1f),
                                color = adminMutedTextColor(),
                                maxLines = 2,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            // History actions and the print badge appear in this row only on a
                            // phone without a header. historyActions is invoked with this Row as
                            // its RowScope, so any weight or alignment modifiers it uses work
                            // here.
                            if (headerlessPhone) {
                                historyActions?.invoke(this)
                                printBadge?.invoke()
                            }
                            if (!useFloatingAdd && onTermTab) {
                                Box {
                                    Button(
                                        onClick = { addAssessmentMenuExpanded.value = true },
                                        modifier = Modifier.heightIn(min = 34.dp),
                                        enabled = activeSubject != null,
                                        contentPadding = PaddingValues(horizontal = 8.dp),
                                    ) {
                                        Text("Add")
                                    }
                                    DropdownMenu(
                                        expanded = addAssessmentMenuExpanded.value,
                                        onDismissRequest = { addAssessmentMenuExpanded.value = false },
                                    ) {
                                        AssessmentCategory.entries.forEach { category ->
                                            DropdownMenuItem(
                                                text = { Text(category.name) },
                                                onClick = {
                                                    pendingAssessmentCategory.value = category
                                                    showAddAssessmentDialog.value = true
                                                    addAssessmentMenuExpanded.value = false
                                                },
                                            )
                                        }
                                    }
                                }
                            }
                            if (archivedCount > 0) {
                                OutlinedButton(
                                    onClick = {
                                        activeSubject?.let(onRefreshArchivedGradebookAssessments)
                                        showArchivedColumnsDialog.value = true
                                    },
                                    modifier = Modifier.heightIn(min = 34.dp),
                                    enabled = activeSubject != null,
                                    contentPadding = PaddingValues(horizontal = 10.dp),
                                ) {
                                    Text("Archived ($archivedCount)")
                                }
                            }
                            if (onTermTab && liveAssessments.isNotEmpty()) {
                                OutlinedButton(
                                    onClick = {
                                        liveAssessments.forEach { item ->
                                            val assessmentId = item.assessment_id ?: return@forEach
                                            recordGradebookHistory(item)
                                            onUpdateGradebookAssessment(assessmentId, item.copy(column_locked = true))
                                        }
                                    },
                                    modifier = Modifier.height(34.dp).width(34.dp),
                                    enabled = activeSubject != null,
                                    contentPadding = PaddingValues(0.dp),
                                ) {
                                    Icon(Icons.Filled.Lock, contentDescription = null)
                                }
                            }
                        }
                    } else if (isLandscape && statsCard != null) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row(
                                Modifier.weight(1f).horizontalScroll(toolbarScroll),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                gradebookToolbar()
                            }
                            Row(
                                Modifier.horizontalScroll(statsScroll),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                statsCard()
                            }
                        }
                    } else {
                        Row(
                            Modifier.fillMaxWidth().horizontalScroll(toolbarScroll),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            gradebookToolbar()
                        }
                    }
                    // Wide portrait puts the stats on their own scrollable row under the toolbar.
                    // Narrow portrait is left out because its summary text already covers these
                    // figures.
                    if (!isNarrowPortrait && !isLandscape && statsCard != null) {
                        Row(
                            Modifier.horizontalScroll(statsScroll),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            statsCard()
                        }
                    }
                }
                if (selectedGradebookClass != null) {
                    if (gradebookPayload != null) {
                        // A refresh action with the payload's generation time appears only once a
                        // payload exists. Its callback reloads the consolidated gradebook for the
                        // active subject, and does nothing if there is none.
                        RefreshGradebookAction(
                            className = selectedGradebookClass.name,
                            classLabel = selectedGradebookClassLabel,
                            generatedAt = gradebookPayload.generated_at,
                            onRefresh = { activeSubject?.let(onRefreshConsolidatedGradebook) },
                        )
                    }
                }

                when {
                    activeSubject == null -> {
                        AdminText("Please select a class to view the grade book.")
                    }
                    // The loading text appears only when there is nothing else to show. During a
                    // refresh, an existing payload or legacy rows stay on screen instead of being
                    // replaced.
                    isLoadingGradebook && gradebookPayload == null && legacySubjectRows.isEmpty() -> {
                        AdminText("Loading gradebook for $activeSubject...")
                    }
                    gradebookPayload != null -> {
                        // A payload and an error message can both be present. A non-blank message
                        // is then shown above the loaded gradebook instead of replacing it.
                        if (!errorMessage.isNullOrBlank()) {
                            Text(
                                errorMessage,
                                color = adminMutedTextColor(),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // Tab selection writes the tab id into shared state. Edit, archive,
                        // release and delete only store the item or seed, and the matching dialog
                        // below then opens. onSaveScore wraps a single cell edit into a one-entry
                        // map, so single edits and full score sheets go through the same save
                        // callback.
                        RenderLoadedGradebook(
                            gradebookPayload = gradebookPayload,
                            filteredCourseGroups = filteredCourseGroups,
                            gradebookTabs = gradebookTabs,
                            selectedGradebookQuarter = selectedGradebookQuarter,
                            onSelectTab = { tabId -> selectedGradebookTabId.value = tabId },
                            isSavingGradebookScores = isSavingGradebookScores,
                            onOpenGradebookAssessmentScores = onOpenGradebookAssessmentScores,
                            onSaveScore = { assessmentId, studentId, score ->
                                onSaveGradebookAssessmentScores(assessmentId, mapOf(studentId to score))
                            },
                            onSaveGradebookAssessmentScores = onSaveGradebookAssessmentScores,
                            onUpdateGradebookAssessment = onUpdateGradebookAssessment,
                            onEditAssessment = { seed -> editingAssessmentSeed.value = seed },
                            onArchiveAssessment = { item -> assessmentPendingArchive.value = item },
                            onReleaseAssessment = { item -> assessmentPendingRelease.value = item },
                            onDeleteAssessment = { item -> assessmentPendingDelete.value = item },
                            recordGradebookHistory = recordGradebookHistory,
                            selectedGradebookClassId = selectedGradebookClassId,
                            onRefresh = { activeSubject?.let(onRefreshConsolidatedGradebook) },
                        )
                    }
                    // The legacy view is used only when there is no payload and both legacy rows
                    // and legacy quizzes are present. If either list is empty, the branches fall
                    // through to the error text or the empty-data text.
                    filteredLegacyRows.isNotEmpty() && legacySubjectQuizzes.isNotEmpty() -> {
                        // Rows without a score percent are dropped, so they count toward neither
                        // the average nor the pass rate.
                        val legacyScores = filteredLegacyRows.mapNotNull(::scorePercent)
                        val avgScore = legacyScores.average().takeIf { !it.isNaN() } ?: 0.0
                        val passRate =
                            if (legacyScores.isNotEmpty()) {
                                // The legacy pass mark is a fixed 75.0, unlike the passLabel check
                                // used for the payload. For example, scores 80, 70 and 90 give 2 /
                                // 3 * 100, which shows as "66.7%".
                                legacyScores.count { it >= 75.0 }.toDouble() / legacyScores.size * 100.0
                            } else {
                                0.0
                            }
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            SummaryStatCard("Students", filteredLegacyConsolidatedData.size.toString())
                            SummaryStatCard("Assessments", legacySubjectQuizzes.size.toString())
                            SummaryStatCard("Avg Final", String.format(Locale.US, "%.1f%%", avgScore))
                            SummaryStatCard("Pass Rate", String.format(Locale.US, "%.1f%%", passRate))
                        }
                        // A non-null error message takes the place of the legacy notice.
                        Text(
                            text = errorMessage ?: "Showing legacy gradebook data for $activeSubject. Restart the server to enable the redesigned gradebook endpoint.",
                            color = adminMutedTextColor(),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        AdminComposablesLegacy(
                            quizzes = legacySubjectQuizzes,
                            consolidated = filteredLegacyConsolidatedData,
                            students = students,
                        )
                    }
                    !errorMessage.isNullOrBlank() -> AdminText(errorMessage)
                    else -> AdminText("No gradebook data loaded for subject $activeSubject.")
                }
            }
        }

        // The add dialog needs both the flag and an active subject. The flag set by the Add menu
        // therefore has no effect until a subject exists.
        if (showAddAssessmentDialog.value && activeSubject != null) {
            val quarterTermId = selectedGradebookQuarter.termId
            // Fall back to the first configured term when the quarter has none.
            val termId = if (quarterTermId.isBlank()) gradebookGradingSystem.terms.first().id else quarterTermId
            // Both dismissing and submitting clear the pending category, so the next Add starts
            // without an old choice. The suggested title comes from defaultAssessmentTitle, using
            // the payload's existing assessments, the chosen term and the chosen category.
            AssessmentEditorDialog(
                terms = gradebookGradingSystem.terms,
                gradingSystem = gradebookGradingSystem,
                subject = activeSubject,
                classId = selectedGradebookClassId,
                classLabel = selectedGradebookClassLabel,
                onDismiss = {
                    showAddAssessmentDialog.value = false
                    pendingAssessmentCategory.value = null
                },
                onSubmit = { assessment ->
                    onCreateGradebookAssessment(assessment)
                    showAddAssessmentDialog.value = false
                    pendingAssessmentCategory.value = null
                },
                initialAssessment = null,
                category = pendingAssessmentCategory.value,
                termId = termId,
                suggestedTitle = defaultAssessmentTitle(
                    gradebookPayload?.assessments ?: emptyList(),
                    termId,
                    pendingAssessmentCategory.value,
                ),
            )
        }
        val editingSeed = editingAssessmentSeed.value
        if (editingSeed != null) {
            // Any non-null seed opens this editor. The subject falls back to the assessment's own
            // subject, and the class id prefers the assessment's own class_id over the selected
            // class.
            AssessmentEditorDialog(
                terms = gradebookGradingSystem.terms,
                gradingSystem = gradebookGradingSystem,
                subject = activeSubject ?: editingSeed.assessment.subject,
                classId = editingSeed.assessment.class_id ?: selectedGradebookClassId,
                classLabel = selectedGradebookClassLabel,
                onDismiss = { editingAssessmentSeed.value = null },
                onSubmit = { assessment ->
                    editingSeed.assessment.assessment_id?.let { assessmentId ->
                        onUpdateGradebookAssessment(assessmentId, assessment)
                    }
                    editingAssessmentSeed.value = null
                },
                initialAssessment = editingSeed.assessment,
            )
        }
        val pendingRelease = assessmentPendingRelease.value
        if (pendingRelease != null) {
            // The dialog toggles the current state: an assessment that is not released is offered
            // for release, and a released one for hiding. The button, title and body text all
            // follow this flag.
            val releasing = !pendingRelease.is_released
            AlertDialog(
                onDismissRequest = { assessmentPendingRelease.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        assessmentPendingRelease.value = null
                        releaseScope.launch {
                            updateAssessmentRelease(context, pendingRelease, releasing)
                            pendingRelease.subject?.let(onRefreshConsolidatedGradebook)
                        }
                    }) {
                        Text(if (releasing) "Release" else "Hide")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { assessmentPendingRelease.value = null }) {
                        Text("Cancel")
                    }
                },
                title = { Text(if (releasing) "Release scores?" else "Hide scores?") },
                text = {
                    Text(if (releasing) "Students will see the scores for ${pendingRelease.title.orEmpty()}." else "Scores for ${pendingRelease.title.orEmpty()} will be hidden from students.")
                },
            )
        }
        val pendingArchive = assessmentPendingArchive.value
        if (pendingArchive != null) {
            AlertDialog(
                onDismissRequest = { assessmentPendingArchive.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        pendingArchive.assessment_id?.let(onArchiveGradebookAssessment)
                        assessmentPendingArchive.value = null
                    }) {
                        Text("Archive")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { assessmentPendingArchive.value = null }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Archive column?") },
                text = { Text(pendingArchive.title.orEmpty()) },
            )
        }
        // This list shows archivedGradebookAssessments as passed in. It is refreshed through
        // onRefreshArchivedGradebookAssessments when the dialog opens and after each restore.
        if (showArchivedColumnsDialog.value) {
            AlertDialog(
                onDismissRequest = { showArchivedColumnsDialog.value = false },
                confirmButton = {
                    TextButton(onClick = { showArchivedColumnsDialog.value = false }) {
                        Text("Close")
                    }
                },
                title = { Text("Archived columns") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        archivedGradebookAssessments.forEach { item ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(item.title.orEmpty(), Modifier.weight(1f))
                                // Restore leaves the dialog open. It restores the column by id
                                // when there is one, then asks for a fresh archived list for the
                                // active subject.
                                TextButton(onClick = {
                                    item.assessment_id?.let(onRestoreGradebookAssessment)
                                    activeSubject?.let(onRefreshArchivedGradebookAssessments)
                                }) {
                                    Text("Restore")
                                }
                            }
                        }
                    }
                },
            )
        }
        val pendingDelete = assessmentPendingDelete.value
        if (pendingDelete != null) {
            AlertDialog(
                onDismissRequest = { assessmentPendingDelete.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        pendingDelete.assessment_id?.let(onDeleteGradebookAssessment)
                        assessmentPendingDelete.value = null
                    }) {
                        Text("Delete")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { assessmentPendingDelete.value = null }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Delete column?") },
                text = { Text(pendingDelete.title.orEmpty()) },
            )
        }
        val scoreSheet = selectedGradebookScoreSheet
        val scoreSheetAssessmentId = scoreSheet?.assessment?.assessment_id
        // The sheet opens only when its assessment has an id. Capturing that id here as a non-null
        // val lets the save lambda pass a plain Int to the save callback.
        if (scoreSheet != null && scoreSheetAssessmentId != null) {
            SaveScoresSheet(
                selectedGradebookScoreSheet = scoreSheet,
                isSavingGradebookScores = isSavingGradebookScores,
                onDismissGradebookAssessmentScores = onDismissGradebookAssessmentScores,
                onSave = { scores -> onSaveGradebookAssessmentScores(scoreSheetAssessmentId, scores) },
            )
        }
    }
}
