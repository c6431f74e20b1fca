/*
 * Builds the rows of a lazy list of score cards, one per entry in the filtered student list. Each
 * row is a rounded, bordered Card whose body is ManualAssessmentScoreCardContent. That body gets
 * the student, the student's position in the list, and the same shared score map, remarks map,
 * focus requesters, validation message, focus tools, assessment, score sheet, save callback and
 * list state. This class only lays out rows and passes that state through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem
import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

import kotlinx.coroutines.CoroutineScope

/**
 * Holds state that the caller owns. Because it is a function of LazyListScope, an instance can be
 * passed directly as lazy list content.
 */
internal class ManualAssessmentScoreListContent(
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val validationMessage: MutableState<String>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val focusManager: FocusManager,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val onSave: (AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val focusScope: CoroutineScope,
    private val scoreListState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The item lambdas below capture these locals instead of the enclosing instance.
        val filteredStudents = this.filteredStudents
        val rawScoreMap = this.rawScoreMap
        val focusRequesters = this.focusRequesters
        val validationMessage = this.validationMessage
        val remarksMap = this.remarksMap
        val focusManager = this.focusManager
        val assessment = this.assessment
        val scoreSheet = this.scoreSheet
        val onSave = this.onSave
        val focusScope = this.focusScope
        val scoreListState = this.scoreListState
        // Each row's key is StudentRowKey of the student at that index, so Compose keeps each
        // row's state tied to that key when filtering or sorting reorders the list.
        lazyColumn.items(
            count = filteredStudents.size,
            key = { index -> StudentRowKey(filteredStudents[index]) },
        ) { index ->
            val student = filteredStudents[index]
            // Finds the first student with the same student_user_id. This equals index unless an
            // earlier entry shares the id: with duplicates at 0 and 2, row 2 gets 0.
            val actualIndex = filteredStudents.indexOfFirst { it.student_user_id == student.student_user_id }
            Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = adminPanelSurface()),
                border = BorderStroke(1.dp, adminPanelBorder()),
                content = ManualAssessmentScoreCardContent(
                    student,
                    rawScoreMap,
                    focusRequesters,
                    actualIndex,
                    filteredStudents,
                    validationMessage,
                    remarksMap,
                    focusManager,
                    assessment,
                    scoreSheet,
                    onSave,
                    focusScope,
                    scoreListState
                ),
            )
        }
    }
}
