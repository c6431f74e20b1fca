/*
 * Lays out the Students section of the admin dashboard and the dialogs it opens. The roster,
 * saving flag, editor seed and actions all come from studentsState. This file keeps only two
 * things: which student awaits delete confirmation, and whose profile is open. Opening the section
 * asks for a fresh roster. While a save runs, the add, edit, delete and editor-save buttons are
 * disabled. The editor copies the seed into local fields and hands them to the save action, which
 * calls either the create or the update callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentItem

/**
 * The educator's Students section as the dashboard body calls it: the roster held in
 * studentsState (loaded when the section opens) with the add button, each student's edit, message
 * and delete actions, the student's profile when a student is tapped (StudentProfileDialog), and the
 * student editor while studentsState holds an editor seed.
 */
@Composable
internal fun StudentsSection(
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
    onMessageStudentFromRoster: (String) -> Unit,
) {
    val state = viewModel.studentsState
    // Keyed on Unit, so the roster is refreshed each time the section enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { state.onRefresh() }
    // The student whose delete waits for confirmation; null while none does.
    val pendingDelete = remember { mutableStateOf<AdminStudentItem?>(null) }
    // The student whose profile is open; null while none is.
    val viewedStudent = remember { mutableStateOf<AdminStudentItem?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The count in the heading is the size of the loaded roster.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Students (${state.items.size})",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // AddStudentButton is an object of a composable function type: called, not passed as the lambda.
            Button(onClick = state.onCreate, enabled = !state.isSaving) { AddStudentButton(this) }
        }
        // A refused save (a blank name or a taken username) shows the dashboard's failure message.
        viewModel.errorMessage?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // Shown only for an empty roster, in which case the forEach below draws nothing.
        if (state.items.isEmpty()) {
            Text("No students yet.", style = MaterialTheme.typography.bodyMedium)
        }
        state.items.forEach { student ->
            // Tapping a student opens the student's profile.
            Card(onClick = { viewedStudent.value = student }, modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(student.full_name, fontWeight = FontWeight.SemiBold)
                    Text(
                        listOf(student.username, student.course).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row {
                        // Edit and Delete are disabled while a save runs. Message stays available
                        // and sends the student's username to the roster's message callback.
                        TextButton(onClick = { state.onEdit(student) }, enabled = !state.isSaving) { Text("Edit") }
                        TextButton(onClick = { onMessageStudentFromRoster(student.username) }) { Text("Message") }
                        TextButton(onClick = { pendingDelete.value = student }, enabled = !state.isSaving) { Text("Delete") }
                    }
                }
            }
        }
    }

    // Confirming clears the pending student before deleting. The delete callback takes a list,
    // here holding a single username.
    pendingDelete.value?.let { student ->
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { Text("Delete student?") },
            text = { Text("${student.full_name} (${student.username}) will be removed from your students.") },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete.value = null
                    state.onDelete(listOf(student.username))
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancel") } },
        )
    }

    // The profile's dismiss clears viewedStudent, which removes the dialog on the next
    // composition.
    viewedStudent.value?.let { student ->
        StudentProfileDialog(student, viewModel, onMessageStudentFromRoster, onSectionSelected) { viewedStudent.value = null }
    }

    // The editor is shown for as long as studentsState holds a seed, and it closes when the seed
    // is cleared.
    state.editorSeed?.let { seed ->
        StudentEditor(seed = seed, isCreateMode = state.isCreateMode, state = state)
    }
}

/**
 * The create/edit dialog: the personal and credential sections, course, semester, school year and
 * schedules, and StudentEditorSaveAction's checks before the save callbacks. Fields start from the
 * seed, and a new seed starts them again.
 */
@Composable
private fun StudentEditor(seed: AdminStudentItem, isCreateMode: Boolean, state: StudentsState) {
    // Every field is keyed on the seed, so a new seed resets them all. The password always starts
    // blank and is never filled from the seed.
    val username = remember(seed) { mutableStateOf(seed.username) }
    val fullName = remember(seed) { mutableStateOf(seed.full_name) }
    val password = remember(seed) { mutableStateOf("") }
    val email = remember(seed) { mutableStateOf(seed.email) }
    val studentId = remember(seed) { mutableStateOf(seed.student_id) }
    val course = remember(seed) { mutableStateOf(seed.course) }
    val semester = remember(seed) { mutableStateOf(seed.semester) }
    val schoolYear = remember(seed) { mutableStateOf(seed.school_year) }
    // Schedules are edited as one text with one schedule per line; for example, ["Mon 8-10", "Wed
    // 8-10"] becomes two lines.
    val schedulesText = remember(seed) { mutableStateOf(seed.class_schedules.joinToString("\n")) }
    // Blank means there is no error to show above the fields.
    val validationError = remember(seed) { mutableStateOf("") }
    // Rebuilt on every recomposition, and handed the MutableStates themselves rather than their
    // current values.
    val save = StudentEditorSaveAction(
        isCreateMode, state.onSaveNew, state.onSaveExisting, seed, username, fullName, validationError,
        schedulesText, password, course, email, studentId, semester, schoolYear,
    )
    // Both tapping outside the dialog and pressing Cancel go to onDismissEditor.
    AlertDialog(
        onDismissRequest = state.onDismissEditor,
        title = { StudentDialogTitle(isCreateMode) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (validationError.value.isNotBlank()) {
                    Text(validationError.value, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                // Each section returns its content, which is then run inside this Column's scope.
                StudentEditorPersonalSection(fullName, email, studentId).content(this)
                StudentEditorCredentialsSection(username, isCreateMode, password).content(this)
                // Course, semester and school year are single-line fields; schedules allow line
                // breaks.
                EditorTextField(course, "Course", singleLine = true)
                EditorTextField(semester, "Semester", singleLine = true)
                EditorTextField(schoolYear, "School Year", singleLine = true)
                EditorTextField(schedulesText, "Class schedules (one a line)", singleLine = false)
            }
        },
        confirmButton = {
            Button(onClick = save, enabled = !state.isSaving, content = StudentEditorButtonLabel(state.isSaving, isCreateMode))
        },
        dismissButton = { TextButton(onClick = state.onDismissEditor) { Text("Cancel") } },
    )
}

/**
 * Writes each edit straight into the shared MutableState, so the save action sees the typed value.
 */
@Composable
private fun EditorTextField(value: MutableState<String>, label: String, singleLine: Boolean) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        modifier = Modifier.fillMaxWidth(),
        singleLine = singleLine,
        label = { Text(label) },
        colors = adminOutlinedTextFieldColors(),
    )
}
