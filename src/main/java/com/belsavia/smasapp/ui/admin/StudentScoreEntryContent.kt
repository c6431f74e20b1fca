/*
 * Builds the body of one student's card in the manual score entry list: the name, an optional id
 * and course line, a single-line decimal score field and a multi-line remarks field. Edits go into
 * the shared rawScoreMap and remarksMap, keyed by student_user_id, and clear validationMessage.
 * The score field's keyboard action either moves to the next filtered student or, on the last one,
 * clears focus and saves.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Returns a ColumnScope composable lambda, so the map lookups run each time that lambda composes.
 * A student with no map entry shows an empty string, and one with no requester falls back to
 * FocusRequester.Default.
 */
internal fun StudentScoreEntryContent(
    student: com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem,
    rawScoreMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    focusRequesters: Map<Int, androidx.compose.ui.focus.FocusRequester>,
    studentIndex: Int,
    filteredStudents: List<com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem>,
    validationMessage: MutableState<String?>,
    remarksMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    focusManager: androidx.compose.ui.focus.FocusManager,
    assessment: com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem,
    scoreSheet: com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse,
    onSave: (com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest) -> Unit,
    focusScope: kotlinx.coroutines.CoroutineScope,
    scoreListState: androidx.compose.foundation.lazy.LazyListState
): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
    val studentScoreStr = rawScoreMap[student.student_user_id] ?: ""
    val targetFocusRequester = focusRequesters[student.student_user_id]
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = student.full_name,
            color = adminThemeInk(),
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        )
        // Null or blank parts are dropped before joining. Id "S12" with a blank course gives
        // "S12", both present give "S12 • Math", and with neither the Text below shows an empty
        // line.
        val secondaryLine = listOfNotNull(
            student.student_id?.takeIf { it.isNotBlank() },
            student.course?.takeIf { it.isNotBlank() }
        ).joinToString(" • ")
        Text(
            text = secondaryLine,
            color = adminThemeMuted(),
            style = MaterialTheme.typography.labelSmall
        )
        // imeAction is Done only when studentIndex equals filteredStudents.lastIndex, and Next
        // otherwise. With three students, indices 0 and 1 show Next and index 2 shows Done. Both
        // handlers are attached, but the IME fires only the one matching the shown action. The
        // decimal keyboard does not stop pasted text, which is why ScoreInputChangeHandler still
        // filters.
        OutlinedTextField(
            value = studentScoreStr,
            onValueChange = ScoreInputChangeHandler(rawScoreMap, student, validationMessage),
            modifier = Modifier.fillMaxWidth().focusRequester(targetFocusRequester ?: androidx.compose.ui.focus.FocusRequester.Default),
            label = `ComposableSingletons$AdminDashboardScreenKt`.INSTANCE.`getLambda_434$app_directRelease`(),
            colors = adminOutlinedTextFieldColors(),
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = if (studentIndex == filteredStudents.lastIndex) androidx.compose.ui.text.input.ImeAction.Done else androidx.compose.ui.text.input.ImeAction.Next
            ),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(
                onDone = SaveScoresKeyboardAction(
                    focusManager = focusManager,
                    assessment = assessment,
                    scoreSheet = scoreSheet,
                    rawScoreMap = rawScoreMap,
                    remarksMap = remarksMap,
                    onSave = onSave,
                    validationMessage = validationMessage
                ),
                onNext = FocusNextStudentKeyboardAction(
                    studentIndex = studentIndex,
                    filteredStudents = filteredStudents,
                    focusManager = focusManager,
                    focusScope = focusScope,
                    scoreListState = scoreListState,
                    focusRequesters = focusRequesters
                )
            ),
            singleLine = true
        )
        // The remarks field has no focus requester and no keyboard actions, so Next moves between
        // score fields only and never stops on remarks.
        val studentRemarksStr = remarksMap[student.student_user_id] ?: ""
        OutlinedTextField(
            value = studentRemarksStr,
            onValueChange = RemarksInputChangeHandler(remarksMap, student, validationMessage),
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$AdminDashboardScreenKt`.INSTANCE.`getLambda_435$app_directRelease`(),
            minLines = 2,
            colors = adminOutlinedTextFieldColors()
        )
    }
}
