/*
 * Draws the contents of one gradebook card for a course group: a title line with the course and
 * season label, a header row of assessment columns, then one row per learner with their score
 * cells and season grade. All mutable screen state, such as header dates, max scores, locks,
 * colors, the open header menu and the editor, bulk and score-entry sessions, comes in from the
 * caller as snapshot state. The handlers built here write into that shared state instead of
 * keeping their own. The header row and every learner's score strip scroll with the same
 * ScrollState so that columns stay lined up. Data flows down through the constructor, and user
 * actions flow back up through the on* callbacks and those state holders.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradingSystemConfig
import kotlin.jvm.internal.Lambda

/**
 * Captures everything one card needs and acts as the card's ColumnScope content, so the caller
 * passes an instance where a composable card body is expected.
 */
class GradebookCardContent(
    private val tab: GradebookQuarter,
    private val learnerInfoWidth: Dp,
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val writtenSummaryCells: List<QuarterHeaderSummaryCell>,
    private val performanceSummaryCells: List<QuarterHeaderSummaryCell>,
    private val examSummaryCells: List<QuarterHeaderSummaryCell>,
    private val scrollState: ScrollState,
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val headerEditorSession: MutableState<HeaderEditorSession?>,
    private val columnLocks: SnapshotStateMap<String, QuarterColumnLockOption>,
    private val columnColors: SnapshotStateMap<String, QuarterColorGroup?>,
    private val headerMenuCellKey: MutableState<String?>,
    private val onUpdateAssessment: (kotlin.String, kotlin.String) -> Unit,
    private val onRecordHistory: (kotlin.String) -> Unit,
    private val bulkScoreSession: MutableState<BulkScoreSession?>,
    private val onOpenScoreEntry: (kotlin.String) -> Unit,
    private val onEditAssessment: (kotlin.String) -> Unit,
    private val onArchiveAssessment: (kotlin.String) -> Unit,
    private val onToggleRelease: (kotlin.String) -> Unit,
    private val onDeleteAssessment: (kotlin.String) -> Unit,
    private val orderedStudents: List<AdminSubjectGradebookStudentRow>,
    private val courseGroup: AdminSubjectGradebookCourseGroup,
    private val seasonLabel: String,
    private val onSaveBulkScores: (kotlin.String, kotlin.String) -> Unit,
    private val learnerTextWidth: Dp,
    private val writtenSlots: List<AdminSubjectGradebookAssessmentItem?>,
    private val grading: GradingSystemConfig,
    private val isSavingScores: Boolean,
    private val lockedTapHintVisible: MutableState<Boolean>,
    private val performanceSlots: List<AdminSubjectGradebookAssessmentItem?>,
    private val seasonExams: List<AdminSubjectGradebookAssessmentItem?>,
    private val seasonKey: String,
    private val scoreEntrySession: MutableState<ScoreEntrySession?>,
) : Lambda<Unit>(3), @Composable (ColumnScope) -> Unit {
    // Always draws the full layout. The body itself never checks a change mask, so each run
    // rebuilds the header and every learner row.
    @Composable
    override fun invoke(
        `$this$Card`: ColumnScope
    ) {
        // Outer column with 10dp gaps between the title row, the divider, the header row and the
        // learner rows.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Title row: course name on the left and season label on the right, pushed apart by
            // SpaceBetween.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = courseGroup.course, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                Text(text = seasonLabel, color = secondaryTextColor(), style = MaterialTheme.typography.labelMedium)
            }
            HorizontalDivider(color = dividerColor())
            // Keyed on the state holder's identity, so the same opener survives recompositions
            // until a different MutableState is passed in.
            val openHeaderEditor = remember(headerEditorSession) { HeaderMenuOpener(headerEditorSession) }
            // Reading the value here subscribes this composition to changes, so opening or closing
            // a header menu recomposes the card.
            val cellKey = headerMenuCellKey.value
            val selectHeaderMenuCell = remember(headerMenuCellKey) { SelectHeaderMenuCell(headerMenuCellKey) }
            val clearHeaderMenuCell = remember(headerMenuCellKey) { ClearHeaderMenuCellKey(headerMenuCellKey) }
            // Not remembered, so it is rebuilt on every run and always holds the current header
            // cell lists and callbacks.
            val updateColumnLock = UpdateColumnLock(writtenHeaderCells, performanceHeaderCells, examHeaderCell, columnLocks, onUpdateAssessment, onRecordHistory, headerMenuCellKey)
            // Also rebuilt on every run, so it sees the current orderedStudents list.
            val saveColumnBulkScores = SaveColumnBulkScores(orderedStudents, onSaveBulkScores, onRecordHistory, headerMenuCellKey)
            // The callbacks are among the keys, so a caller that passes new lambda instances each
            // time also gets a new handler each time.
            val saveHeaderValues = remember(headerMenuCellKey, headerDateValues, headerMaxScoreValues, columnColors, onUpdateAssessment, onRecordHistory) {
                SaveHeaderValues(headerDateValues, headerMaxScoreValues, columnColors, onUpdateAssessment, onRecordHistory, headerMenuCellKey)
            }
            // Rebuilt only when one of these three state holders is swapped, not when the values
            // inside them change.
            val openBulkScoreEntry = remember(headerMenuCellKey, bulkScoreSession, headerMaxScoreValues) {
                OpenBulkScoreEntry(headerMaxScoreValues, headerMenuCellKey, bulkScoreSession)
            }
            // Header cells and learner score cells must keep the same column order and widths,
            // because both rows scroll through the one scrollState.
            GradebookHeaderRow(tab, learnerInfoWidth, writtenHeaderCells, performanceHeaderCells, examHeaderCell, writtenSummaryCells, performanceSummaryCells, examSummaryCells, scrollState, headerDateValues, headerMaxScoreValues, openHeaderEditor, columnLocks, columnColors, cellKey, selectHeaderMenuCell, clearHeaderMenuCell, updateColumnLock, saveColumnBulkScores, saveHeaderValues, openBulkScoreEntry, UpdateColumnColor(columnColors, writtenHeaderCells, performanceHeaderCells, examHeaderCell, onUpdateAssessment, onRecordHistory, headerMenuCellKey), onOpenScoreEntry, onEditAssessment, onArchiveAssessment, onToggleRelease, onDeleteAssessment)
            // One row per learner: name block on the left, score cells scrolling with the header on the right.
            orderedStudents.forEachIndexed { index, student ->
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Fixed-width learner block, so the score strip starts at the same x offset in
                    // every row and in the header.
                    Row(modifier = Modifier.width(learnerInfoWidth), verticalAlignment = Alignment.CenterVertically) {
                        // Position shown is one-based: the learner at index 0 is numbered 1, the
                        // one at index 4 is numbered 5.
                        Text(text = (index + 1).toString(), modifier = Modifier.width(28.dp), color = secondaryTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
                        Column(modifier = Modifier.width(learnerTextWidth)) {
                            // Any non-null transfer adds " (T)", so "Ana Cruz" with a transfer
                            // shows "Ana Cruz (T)"; long names are cut with an ellipsis on one
                            // line.
                            Text(text = "${student.fullName}${if (student.transfer != null) " (T)" else ""}", color = primaryTextColor(), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                            // Blank strings are treated as missing so they add no stray separator.
                            val studentId = student.studentId?.takeUnless { it.isBlank() }
                            val course = student.course?.takeUnless { it.isBlank() }
                            // Joins whatever is present: "2021-01" and "BSIT" give "2021-01 •
                            // BSIT", only "BSIT" gives "BSIT", and neither gives an empty line.
                            Text(text = listOfNotNull(studentId, course).joinToString(" \u2022 "), color = secondaryTextColor(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    // Uses the header's scrollState, so scrolling any row or the header moves all
                    // score columns together.
                    Row(modifier = Modifier.horizontalScroll(scrollState), verticalAlignment = Alignment.CenterVertically) {
                        // Written and performance cells share AssessmentScoreCells and differ only
                        // in their slots, component name, weight and handlers; each lock-hint
                        // handler is remembered per loop position, keyed on the hint flag.
                        AssessmentScoreCells(student, writtenSlots, "written", componentWeight(grading, "written"), isSavingScores, orderedStudents, columnLocks, columnColors, OpenWrittenScoreEntry(orderedStudents, student, scoreEntrySession), remember(lockedTapHintVisible) { ShowWrittenLockedHint(lockedTapHintVisible) })
                        AssessmentScoreCells(student, performanceSlots, "performance", componentWeight(grading, "performance"), isSavingScores, orderedStudents, columnLocks, columnColors, OpenPerformanceScoreEntry(orderedStudents, student, scoreEntrySession), remember(lockedTapHintVisible) { ShowPerformanceLockedHint(lockedTapHintVisible) })
                        // The exam max score is looked up by the exam header cell's key and may be
                        // null when the map has no entry for that key.
                        ExamScoreCells(student, seasonExams, headerMaxScoreValues[examHeaderCell.key], componentWeight(grading, "exam"), isSavingScores, orderedStudents, columnLocks, columnColors, OpenExamScoreEntry(orderedStudents, student, scoreEntrySession), remember(lockedTapHintVisible) { ShowExamLockedHint(lockedTapHintVisible) })
                        // The season grade for seasonKey is worked out per learner and formatted,
                        // then placed in the final fixed-width column.
                        GradeValueCell(formatGrade(seasonGrade(student, seasonKey)), Modifier.width(gradeColumnWidth()), true, true)
                    }
                }
                // Inset divider after each learner row, including the last one.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = dividerColor())
            }
        }
    }
}
