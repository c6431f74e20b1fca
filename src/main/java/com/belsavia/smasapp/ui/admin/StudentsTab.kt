/*
 * Lists one class's students in two views, active and removed, which share a single search filter
 * and one membership-action flow. The caller owns the lists, loading flags, errors and search
 * text; this function keeps only the view choice and the pending action. Pressing a card's button
 * stores the student and the direction, which opens a confirmation dialog. That dialog's confirm
 * handler is built by AdminClassStudentMembershipLauncher from the shared states, and a non-null
 * success message shows its own dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.EducatorClassStudent

/**
 * The class workspace's "Students" tab: the active roster or the removed students, filtered by the
 * search text, each with its Remove or Restore action behind a confirmation dialog.
 */
@Composable
internal fun StudentsTab(
    classId: String,
    students: List<EducatorClassStudent>,
    removedStudents: List<EducatorClassStudent>,
    isLoading: Boolean,
    isRemovedLoading: Boolean,
    errorMessage: String?,
    removedErrorMessage: String?,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onReloadRequested: () -> Unit,
    onRemovedStudentsReloadRequested: () -> Unit,
) {
    // Scope handed to the launcher for the remove or restore call.
    val membershipScope = rememberCoroutineScope()
    val showRemovedStudents = remember { mutableStateOf(false) }
    // Non-null while the confirmation dialog is open; it also marks which card shows progress.
    val membershipActionStudent = remember { mutableStateOf<EducatorClassStudent?>(null) }
    // The direction is taken from the view at the moment the button was pressed: true restores,
    // false removes.
    val membershipActionIsRestore = remember { mutableStateOf(false) }
    val membershipActionLoading = remember { mutableStateOf(false) }
    val membershipActionError = remember { mutableStateOf<String?>(null) }
    val membershipActionSuccess = remember { mutableStateOf<String?>(null) }

    // These three values follow the chosen view, so the spinner, the error and the empty message
    // always describe the list on screen.
    val shown = if (showRemovedStudents.value) removedStudents else students
    val loading = if (showRemovedStudents.value) isRemovedLoading else isLoading
    val error = if (showRemovedStudents.value) removedErrorMessage else errorMessage
    // The trimmed query is matched case-insensitively against name, username and student ID, and a
    // blank query keeps every student; for example, " ana " matches a full_name of Ana Cruz.
    val query = searchQuery.trim()
    val filtered = shown.filter {
        query.isBlank() || it.full_name.contains(query, true) || it.username.contains(query, true) ||
            it.student_id.contains(query, true)
    }

    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = !showRemovedStudents.value,
                onClick = { showRemovedStudents.value = false },
                label = { Text("Active (${students.size})") },
            )
            // Switching to Removed requests a reload each time; switching back to Active does not.
            FilterChip(
                selected = showRemovedStudents.value,
                onClick = { showRemovedStudents.value = true; onRemovedStudentsReloadRequested() },
                label = { Text("Removed (${removedStudents.size})") },
            )
        }
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Search students") },
            singleLine = true,
        )
        // The spinner, the error and the rows are not exclusive: filtered rows still render under
        // a spinner or an error.
        if (loading) CircularProgressIndicator()
        error?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            // Retry reloads whichever list is shown.
            OutlinedButton(onClick = if (showRemovedStudents.value) onRemovedStudentsReloadRequested else onReloadRequested) {
                Text("Retry")
            }
        }
        // The empty message appears only when nothing is loading or failing. A non-empty source
        // list means the search filtered everything out, and that case is checked before the
        // view-specific text.
        if (!loading && error == null && filtered.isEmpty()) {
            Text(
                when {
                    shown.isNotEmpty() -> "No students match your search."
                    showRemovedStudents.value -> "No removed students."
                    else -> "No students have joined this class yet."
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        filtered.forEach { student ->
            val actionLoading = membershipActionLoading.value && membershipActionStudent.value?.user_id == student.user_id
            Card(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        // Falls back to username for a blank full name; the second line joins only
                        // the non-blank student ID and course.
                        Text(student.full_name.ifBlank { student.username }, fontWeight = FontWeight.SemiBold)
                        Text(
                            listOf(student.student_id, student.course).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Opens the dialog by setting the student and clears any error left from an
                    // earlier attempt.
                    TextButton(
                        enabled = !membershipActionLoading.value,
                        onClick = {
                            membershipActionStudent.value = student
                            membershipActionIsRestore.value = showRemovedStudents.value
                            membershipActionError.value = null
                        },
                    ) { AdminClassStudentCardActionContent(actionLoading, showRemovedStudents.value)(this) }
                }
            }
        }
    }

    // The dialog stays up until the student is cleared; outside taps and Cancel do nothing while
    // the action loads.
    membershipActionStudent.value?.let { student ->
        val studentName = student.full_name.ifBlank { student.username }
        AlertDialog(
            onDismissRequest = { if (!membershipActionLoading.value) membershipActionStudent.value = null },
            title = { RestoreOrRemoveStudentLabel(membershipActionIsRestore).invoke() },
            text = { MembershipActionDialogContent(studentName, membershipActionIsRestore, membershipActionError) },
            confirmButton = {
                TextButton(
                    enabled = !membershipActionLoading.value,
                    onClick = AdminClassStudentMembershipLauncher(
                        membershipScope, classId, student, studentName, onReloadRequested, onRemovedStudentsReloadRequested,
                        membershipActionLoading, membershipActionError, membershipActionIsRestore, membershipActionStudent,
                        membershipActionSuccess,
                    ),
                    content = MembershipActionButtonLabel(membershipActionLoading, membershipActionIsRestore),
                )
            },
            dismissButton = {
                TextButton(enabled = !membershipActionLoading.value, onClick = { membershipActionStudent.value = null; membershipActionError.value = null }) {
                    Text("Cancel")
                }
            },
        )
    }
    // The success dialog is separate from the confirmation dialog; both dismissing it and pressing
    // OK use the callback built by ClearMembershipActionSuccess from the message state.
    membershipActionSuccess.value?.let { message ->
        AlertDialog(
            onDismissRequest = ClearMembershipActionSuccess(membershipActionSuccess),
            text = { Text(message) },
            confirmButton = { Button(onClick = ClearMembershipActionSuccess(membershipActionSuccess)) { Text("OK") } },
        )
    }
}
