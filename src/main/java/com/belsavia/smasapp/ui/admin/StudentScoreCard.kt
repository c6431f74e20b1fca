/*
 * Draws one student's row in a score sheet: the name, an id and course line, a score field and a
 * remarks field. Both fields read and write per-student text in snapshot maps keyed by
 * student_user_id, and the same maps are handed to the save action. The score field's keyboard
 * action depends on position. The last student in filteredStudents gets Done, which runs the save
 * action. Every other student gets Next, which moves focus toward the following student's field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope

/** Card content with one student's score and remark inputs. */
class StudentScoreCard(
    private val student: AdminGradebookAssessmentScoreSheetStudentItem,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val studentIndex: Int,
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val validationMessage: MutableState<String?>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val focusManager: FocusManager,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val onSave: (AdminGradebookAssessmentScoreSheetResponse) -> Unit,
    private val focusScope: CoroutineScope,
    private val scoreListState: LazyListState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // with(scope) only brings the ColumnScope receiver into reach. The Column below lays out
        // its own children.
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The name uses the dashboard title color, while the id and course line below uses
                // the subtitle color at a smaller size.
                Text(student.full_name, color = adminTitleTextColor(), fontWeight = FontWeight.Bold)
                // Blank or null student_id and course values are dropped. A student with only a
                // course shows just that text, and one with neither shows an empty line.
                Text(
                    listOfNotNull(
                        student.student_id?.takeIf { it.isNotBlank() },
                        student.course?.takeIf { it.isNotBlank() }
                    ).joinToString(" • "),
                    color = adminSubtitleTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )

                // A missing entry in rawScoreMap shows as empty text. A student without a
                // registered requester falls back to FocusRequester.Default. The IME action
                // follows position: with three filtered students, index 2 gets Done and indexes 0
                // and 1 get Next.
                OutlinedTextField(
                    value = rawScoreMap[student.student_user_id] ?: "",
                    onValueChange = remember(rawScoreMap, student, validationMessage) {
                        // Edits go through ScoreInputFilter rather than straight into the map, and
                        // the filter is also given the shared validation message state. It is
                        // remembered under the map, the student and the message state, so it is
                        // rebuilt only when one of these changes.
                        ScoreInputFilter(
                            rawScoreMap = rawScoreMap,
                            student = student,
                            validationMessage = validationMessage
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(
                            focusRequesters[student.student_user_id] ?: FocusRequester.Default
                        ),
                    label = { Text("Score") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = if (studentIndex == filteredStudents.lastIndex) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = SaveScoresAction(
                            focusManager = focusManager,
                            assessment = assessment,
                            scoreSheet = scoreSheet,
                            rawScoreMap = rawScoreMap,
                            remarksMap = remarksMap,
                            onSave = onSave,
                            validationMessage = validationMessage
                        ),
                        onNext = FocusNextStudentAction(
                            studentIndex = studentIndex,
                            filteredStudents = filteredStudents,
                            focusManager = focusManager,
                            focusScope = focusScope,
                            scoreListState = scoreListState,
                            focusRequesters = focusRequesters
                        )
                    ),
                    singleLine = true,
                    colors = adminTextFieldColors()
                )

                // Remarks follow the same map pattern as scores but have no focus requester or
                // keyboard action. minLines = 2 keeps room for longer notes.
                OutlinedTextField(
                    value = remarksMap[student.student_user_id] ?: "",
                    onValueChange = remember(remarksMap, student, validationMessage) {
                        // RemarkInputFilter is remembered under the remarks map, the student and
                        // the validation state, mirroring the score field.
                        RemarkInputFilter(
                            remarksMap = remarksMap,
                            student = student,
                            validationMessage = validationMessage
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Remarks") },
                    minLines = 2,
                    colors = adminTextFieldColors()
                )
            }
        }
    }
}
