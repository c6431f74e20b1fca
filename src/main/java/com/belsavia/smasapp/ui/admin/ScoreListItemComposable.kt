/*
 * Renders one student's row of an assessment score sheet as a lazy list item. It picks the student
 * by item index, finds that student's position in filteredStudents, and draws an
 * OutlinedScoreField card whose content is a remembered ScoreFieldRow. Each row gets the same
 * score and remarks maps, focus requesters, validation state, focus scope, list state and save
 * callback, so all rows work on shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope

internal class ScoreListItemComposable(
    private val items: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val validationMessage: MutableState<String?>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val focusManager: FocusManager,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val onSave: (Map<Int, String?>) -> Unit,
    private val focusScope: CoroutineScope,
    private val scoreListState: LazyListState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the item bits of changed are zero, the composer is asked whether item changed, and
        // 4 or 2 is merged in. Otherwise the caller's bits are kept as given. Index gets the same
        // treatment below, with 32 or 16.
        val changed1: Int
        if (changed and 14 == 0) {
            changed1 = (if (composer.changed(item)) 4 else 2) or changed
        } else {
            changed1 = changed
        }
        val changed2: Int
        if (changed and 112 == 0) {
            changed2 = changed1 or (if (composer.changed(index)) 32 else 16)
        } else {
            changed2 = changed1
        }
        // The body runs unless the combined flags pass this mask test while the composer is
        // skipping, in which case the group is skipped.
        if (changed2 and 0x000002DB != 146 || !composer.skipping) {
            // index must lie within items, or this lookup throws.
            val student = items[index]
            composer.startReplaceableGroup(1590888963)
            // rowIndex is matched by student_id, not by position, so it can differ from index. For
            // example, if items has a student that filteredStudents lacks, rowIndex is -1.
            val rowIndex = filteredStudents.indexOfFirst { it.student_id == student.student_id }
            OutlinedScoreField(
                modifier = null,
                shape = RoundedCornerShape(14),
                colors = cardColors(scoreCardContainerColor(composer), 0L, composer, 0, 14),
                elevation = null,
                border = cardBorder(scoreCardBorderColor(composer), 1),
                content = ComposableLambdaFactory.rememberLambda(
                    composer, -1046749512, true,
                    ScoreFieldRow(
                        student = student,
                        rawScoreMap = rawScoreMap,
                        focusRequesters = focusRequesters,
                        rowIndex = rowIndex,
                        filteredStudents = filteredStudents,
                        validationMessage = validationMessage,
                        remarksMap = remarksMap,
                        focusManager = focusManager,
                        assessment = assessment,
                        scoreSheet = scoreSheet,
                        onSave = onSave,
                        focusScope = focusScope,
                        scoreListState = scoreListState,
                    ),
                ),
                composer = composer,
                changed = 196608,
                defaults = 9,
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
