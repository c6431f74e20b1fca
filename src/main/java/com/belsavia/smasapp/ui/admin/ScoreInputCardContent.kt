/*
 * Renders the score-entry card for one gradebook assessment: a header with the assessment title,
 * the unsaved-change count and the current student, a box showing the current draft value, an
 * on-screen numeric keypad, Previous/Next navigation and Save/Close actions. All state is hoisted:
 * draftScores holds typed text keyed by student_id, currentIndex points into session.students and
 * validationMessage carries the error line. Keypad presses write only to draftScores under
 * currentStudent.student_id, and navigation changes only currentIndex, so the student and value
 * shown here change only when the caller recomposes with new currentStudent and currentValue
 * arguments. Save checks every draft before passing a copy to onSaveScores; landscape and portrait
 * run the same logic in different layouts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookStudentRow

/**
 * Declared on ColumnScope so it must be called inside a Column; the Row children rely on
 * Modifier.weight to split width evenly. currentIndex is expected to lie within session.students,
 * because Next clamps to lastIndex and Previous clamps to 0. With an empty students list lastIndex
 * is -1, so Next is disabled.
 */
@Composable
fun ColumnScope.ScoreInputCardContent(
    isLandscape: Boolean,
    session: GradebookScoreEntrySession,
    draftScores: SnapshotStateMap<String, String>,
    currentStudent: AdminSubjectGradebookStudentRow,
    currentIndex: MutableState<Int>,
    currentValue: String,
    validationMessage: MutableState<String?>,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onSaveScores: (Map<String, String>) -> Unit
) {
    // Landscape puts the details (left) and the keypad (right) in two equal-weight columns, with
    // the navigation and action rows spanning the full width underneath.
    if (isLandscape) {
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = "Score Input Entry",
                        color = adminTextPrimary(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = session.assessment.title,
                        color = adminTextSecondary(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The count is the number of map entries, not the number of valid scores: one
                    // entry gives "1 unsaved change", zero gives "0 unsaved changes". An entry
                    // deleted back to "" stays in the map and still counts.
                    Text(
                        text = "${draftScores.size} unsaved ${if (draftScores.size == 1) "change" else "changes"}",
                        color = adminAccent(),
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The label is one-based, so index 0 shows as "1. " followed by the name.
                    Text(
                        text = "${currentIndex.value + 1}. ${currentStudent.full_name}",
                        modifier = Modifier.fillMaxWidth(),
                        color = adminTextPrimary(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Blank details are left out of the joined line
                    Text(
                        text = listOfNotNull(
                            currentStudent.admissionNumber?.takeIf { it.isNotBlank() },
                            currentStudent.class_name?.takeIf { it.isNotBlank() }
                        ).joinToString(" \u2022 "),
                        modifier = Modifier.fillMaxWidth(),
                        color = adminTextSecondary(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = adminSurface(),
                        border = BorderStroke(1.dp, adminBorder())
                    ) {
                        // An empty draft is shown as "-" so the box keeps its height and reads as
                        // blank rather than collapsing.
                        Text(
                            text = currentValue.ifEmpty { "-" },
                            modifier = Modifier.padding(16.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                    // Copied to a local val because a MutableState's value is a property that
                    // cannot be smart-cast; the local lets the null check narrow it to String.
                    val message = validationMessage.value
                    if (message != null) {
                        Text(
                            text = message,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Numeric keypad rows
                    listOf(
                        listOf("7", "8", "9", "DEL"),
                        listOf("4", "5", "6", "."),
                        listOf("1", "2", "3", "0")
                    ).forEach { keys ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each key builds the next value from currentValue. DEL removes one
                            // character, and on "" it leaves "". A dot is appended only when none
                            // is present, so "12" becomes "12." while "12.5" stays as it is.
                            // Digits are appended without a length cap, so "007" is allowed and
                            // later parses as 7.0. A lone "." can be entered and fails the Save
                            // check, because it does not parse as a double. Any press clears the
                            // validation message before storing the result.
                            keys.forEach { key ->
                                Button(
                                    onClick = {
                                        val updatedValue = when (key) {
                                            "DEL" -> currentValue.dropLast(1)
                                            "." -> if (currentValue.contains('.')) currentValue else currentValue + key
                                            else -> currentValue + key
                                        }
                                        validationMessage.value = null
                                        draftScores[currentStudent.student_id] = updatedValue
                                    },
                                    modifier = Modifier.weight(1f),
                                    contentPadding = PaddingValues(vertical = 12.dp)
                                ) {
                                    Text(text = key)
                                }
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Clamping at 0 duplicates the enabled check, so even a stray click cannot move
                // the index below the first student. The error is cleared because it refers to the
                // student being left.
                OutlinedButton(
                    onClick = {
                        validationMessage.value = null
                        currentIndex.value = (currentIndex.value - 1).coerceAtLeast(0)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = currentIndex.value > 0
                ) {
                    Text(text = "Previous")
                }
                // Clamped to lastIndex. With three students, index 2 stays at 2 and the button is
                // disabled there.
                OutlinedButton(
                    onClick = {
                        validationMessage.value = null
                        currentIndex.value = (currentIndex.value + 1).coerceAtMost(session.students.lastIndex)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = currentIndex.value < session.students.lastIndex
                ) {
                    Text(text = "Next")
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Button(
                    onClick = {
                        val invalidIndex = session.students.indexOfFirst { student ->
                            draftScores[student.student_id]?.let { it.toDoubleOrNull() == null } == true
                        }
                        if (invalidIndex >= 0) {
                            // Jumping to the first failing student lets the error line appear
                            // beside the value that caused it.
                            currentIndex.value = invalidIndex
                            validationMessage.value = "Enter a valid score"
                        } else {
                            validationMessage.value = null
                            // toMap copies the snapshot map into a plain Map, so later keypad
                            // edits do not change what the callback received. The drafts
                            // themselves are left in place here.
                            onSaveScores(draftScores.toMap())
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving && draftScores.isNotEmpty()
                ) {
                    // The label tracks isSaving, which the caller controls. The same flag also
                    // disables the button, so a second save cannot start while one is in progress.
                    Text(text = if (isSaving) "Saving..." else "Save")
                }
                // Close only calls onDismiss; it leaves draftScores, currentIndex and
                // validationMessage unchanged.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = "Close")
                }
            }
        }
    } else {
        // Portrait stacks the same pieces in one column: details, value box, error, keypad,
        // navigation, actions. Apart from slightly tighter keypad padding, the behaviour matches
        // the landscape branch.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = "Score Input Entry",
                color = adminTextPrimary(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = session.assessment.title,
                color = adminTextSecondary(),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "${draftScores.size} unsaved ${if (draftScores.size == 1) "change" else "changes"}",
                color = adminAccent(),
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                text = "${currentIndex.value + 1}. ${currentStudent.full_name}",
                modifier = Modifier.fillMaxWidth(),
                color = adminTextPrimary(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // Blank details are left out of the joined line
            Text(
                text = listOfNotNull(
                    currentStudent.admissionNumber?.takeIf { it.isNotBlank() },
                    currentStudent.class_name?.takeIf { it.isNotBlank() }
                ).joinToString(" \u2022 "),
                modifier = Modifier.fillMaxWidth(),
                color = adminTextSecondary(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = adminSurface(),
                border = BorderStroke(1.dp, adminBorder())
            ) {
                Text(
                    text = currentValue.ifEmpty { "-" },
                    modifier = Modifier.padding(16.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            // Read into a local for the same smart-cast reason as in the landscape branch.
            val message = validationMessage.value
            if (message != null) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Here the keypad spans the full card width, since there is no side-by-side split.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Numeric keypad rows
                listOf(
                    listOf("7", "8", "9", "DEL"),
                    listOf("4", "5", "6", "."),
                    listOf("1", "2", "3", "0")
                ).forEach { keys ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Same edit rules as the landscape keypad: DEL trims one character, a
                        // second dot is ignored, and digits are appended. The message is cleared
                        // and the result is stored under the current student's id.
                        keys.forEach { key ->
                            Button(
                                onClick = {
                                    val updatedValue = when (key) {
                                        "DEL" -> currentValue.dropLast(1)
                                        "." -> if (currentValue.contains('.')) currentValue else currentValue + key
                                        else -> currentValue + key
                                    }
                                    validationMessage.value = null
                                    draftScores[currentStudent.student_id] = updatedValue
                                },
                                modifier = Modifier.weight(1f),
                                contentPadding = PaddingValues(vertical = 10.dp)
                            ) {
                                Text(text = key)
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Moves back one student, never below index 0, and clears any error tied to the
                // student being left.
                OutlinedButton(
                    onClick = {
                        validationMessage.value = null
                        currentIndex.value = (currentIndex.value - 1).coerceAtLeast(0)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = currentIndex.value > 0
                ) {
                    Text(text = "Previous")
                }
                // Moves forward one student, never past lastIndex, and clears the error in the
                // same way.
                OutlinedButton(
                    onClick = {
                        validationMessage.value = null
                        currentIndex.value = (currentIndex.value + 1).coerceAtMost(session.students.lastIndex)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = currentIndex.value < session.students.lastIndex
                ) {
                    Text(text = "Next")
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Runs the same first-invalid scan as landscape Save. On failure it moves to the
                // failing student and shows the message; on success it sends a copy of all drafts.
                Button(
                    onClick = {
                        val invalidIndex = session.students.indexOfFirst { student ->
                            draftScores[student.student_id]?.let { it.toDoubleOrNull() == null } == true
                        }
                        if (invalidIndex >= 0) {
                            currentIndex.value = invalidIndex
                            validationMessage.value = "Enter a valid score"
                        } else {
                            validationMessage.value = null
                            onSaveScores(draftScores.toMap())
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving && draftScores.isNotEmpty()
                ) {
                    Text(text = if (isSaving) "Saving..." else "Save")
                }
                // Dismisses without discarding drafts, matching the landscape Close.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = "Close")
                }
            }
        }
    }
}
