/*
 * Fills a lazy list with one score-entry row per filtered student. It keeps the score, remarks,
 * focus, validation and save state handed in by its caller and passes all of it to ItemComposable,
 * which builds each row. StudentNameSelector supplies each row's key from the same student list,
 * so rows, keys and count share one source.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda for LazyColumn items scope
 */
internal class ScoreListContent(
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val validationMessage: MutableState<String?>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val focusManager: FocusManager,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val onSave: (Any?) -> Unit,
    private val focusScope: CoroutineScope,
    private val scoreListState: LazyListState,
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        val a = p1
        // Count, keys and rows all come from filteredStudents, so they stay aligned, and an empty
        // list adds no items. Compose rejects duplicate keys in one list, so the key derived for
        // each student must be distinct. Stable keys let each row keep its remembered state when
        // the filter reorders or drops students.
        a.items(
            count = filteredStudents.size,
            key = StudentNameSelector(StudentItemKey, filteredStudents),
            itemContent = ItemComposable(
                items = filteredStudents,
                students = filteredStudents,
                rawScoreMap = rawScoreMap,
                focusRequesters = focusRequesters,
                validationMessage = validationMessage,
                remarksMap = remarksMap,
                focusManager = focusManager,
                assessment = assessment,
                scoreSheet = scoreSheet,
                onSave = onSave,
                focusScope = focusScope,
                scoreListState = scoreListState,
            ),
        )
    }
}
