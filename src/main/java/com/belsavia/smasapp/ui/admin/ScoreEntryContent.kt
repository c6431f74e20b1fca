/*
 * Lays out the score-entry panel for one assessment: a header, a search box, sort and clear
 * controls, a count line, any validation message and the scrollable list of student rows. Every
 * control writes to state held by the caller, such as searchQuery, sortBy, sortDescending,
 * sortMenuExpanded and validationMessage. filteredStudents is expected to already reflect the
 * search and sort. Score and remark edits live in rawScoreMap and remarksMap. These maps go to the
 * list content together with the focus requesters, the focus manager, the coroutine scope and
 * onSave.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.heightIn
import kotlinx.coroutines.CoroutineScope

class ScoreEntryContent(
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val searchQuery: MutableState<String>,
    private val validationMessage: MutableState<String?>,
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val scoreListState: LazyListState,
    private val sortDescending: MutableState<Boolean>,
    private val sortMenuExpanded: MutableState<Boolean>,
    private val sortBy: MutableState<String>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val focusManager: FocusManager,
    private val onSave: (List<SaveGradebookScoreEntryItemRequest>) -> Unit,
    private val focusScope: CoroutineScope,
) : () -> Unit {
    @Composable
    override fun invoke() {
        // Capping the height at 560dp bounds the LazyColumn, so it scrolls inside the panel
        // instead of growing with the student count.
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(max = 560.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A missing max_score shows as 0.0 in the header.
            Text(
                text = "${assessment.title} • Max Score ${assessment.max_score ?: 0.0}",
                color = AdminColors.secondaryText(),
                style = MaterialTheme.typography.bodySmall,
            )
            // Search edits go through OnSearchChangeQuery, which also receives validationMessage.
            SearchField(value = searchQuery.value, onValueChange = OnSearchChangeQuery(searchQuery, validationMessage))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box anchors the DropdownMenu to the sort button. sortMenuExpanded is driven
                // by the open and dismiss actions and is also passed to the menu content.
                Box {
                    Button(onClick = OpenSortMenuAction(sortMenuExpanded)) {
                        SortButtonLabelContent(sortBy)(this)
                    }
                    DropdownMenu(
                        expanded = sortMenuExpanded.value,
                        onDismissRequest = DismissSortMenuAction(sortMenuExpanded),
                    ) {
                        SortDropdownContent(sortBy, sortMenuExpanded)(this)
                    }
                }
                Button(onClick = ToggleSortDescending(sortDescending)) {
                    SortOrderLabel(sortDescending)(this)
                }
                // Clear is handed filteredStudents rather than the full sheet, together with
                // rawScoreMap and validationMessage.
                Button(onClick = ClearFilteredScoresAction(filteredStudents, rawScoreMap, validationMessage)) {
                    Text("Clear")
                }
            }
            // For example, 12 matches out of 30 shows "Showing 12 of 30 students".
            Text(
                text = "Showing ${filteredStudents.size} of ${scoreSheet.students.size} students",
                color = AdminColors.secondaryText(),
                style = MaterialTheme.typography.labelSmall,
            )
            validationMessage.value?.let { message ->
                Text(
                    message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The same scoreListState drives the list and is passed into ScoreListContent, so the
            // scroll position survives recomposition and is shared with the row content.
            LazyColumn(
                state = scoreListState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = ScoreListContent(filteredStudents, rawScoreMap, focusRequesters, validationMessage, remarksMap, focusManager, assessment, scoreSheet, onSave, focusScope, scoreListState),
            )
        }
    }
}
