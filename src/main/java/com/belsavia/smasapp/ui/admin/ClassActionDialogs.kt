/*
 * Runs each class's actions from the class list. Every card's overflow menu writes the class it
 * was opened on into one shared ClassActionsState. ClassActionDialogs then shows a dialog for each
 * of those fields that is non-null, or for the archived-classes flag when it is true. Save,
 * regenerate, archive, delete and restore run in the given CoroutineScope through helper objects.
 * Those objects are handed the dialog's loading and error state, the classes, isLoading and
 * loadError list state, and the success title and message, all of which they can set. Because
 * every card shares one state object, a dialog reads the same fields whichever card opened it, and
 * several dialogs can be up at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The class as the class workspace (ClassDetailPagerContent) holds it. */
internal fun StudentClassSummary.toClassInfo(): ClassInfo = ClassInfo(
    classId = class_id, className = class_name, section = section, subject = subject,
    subjectCode = subject_code, classCode = class_code, status = status, semester = semester,
    schoolYear = school_year, educatorUsername = educator_username, educatorName = educator_name,
    schedules = schedules,
)

/** The dialog states the class menu's actions fill (one set for the whole class list). */
internal class ClassActionsState {
    // A non-null class opens the edit dialog. The three text states below hold what is typed
    // there; they are trimmed only when Save is pressed, and the dialog itself never fills them.
    val editingClass = mutableStateOf<StudentClassSummary?>(null)
    val editClassName = mutableStateOf("")
    val editSection = mutableStateOf("")
    val editSubject = mutableStateOf("")
    val editError = mutableStateOf<String?>(null)
    // While true, the edit dialog ignores outside dismissal and disables Save; the Cancel button
    // gets this state too.
    val editSaving = mutableStateOf(false)
    // A non-null class opens the students dialog. The loading, error and list states that follow
    // are what that dialog shows, and they are handed to the menu content alongside it.
    val selectedClass = mutableStateOf<StudentClassSummary?>(null)
    val studentsError = mutableStateOf<String?>(null)
    val studentsLoading = mutableStateOf(false)
    val classStudents = mutableStateOf<List<EducatorClassStudent>>(emptyList())
    // A non-null class opens the regenerate dialog; regeneratedCodeMessage, once set, opens a
    // separate result dialog.
    val regenerateClass = mutableStateOf<StudentClassSummary?>(null)
    val regenerateError = mutableStateOf<String?>(null)
    val regenerateLoading = mutableStateOf(false)
    val regeneratedCodeMessage = mutableStateOf<String?>(null)
    // Archiving has its own target, error and loading state, so it never shares a spinner or an
    // error with the edit, delete or restore dialogs.
    val archiveClass = mutableStateOf<StudentClassSummary?>(null)
    val archiveError = mutableStateOf<String?>(null)
    val archiveLoading = mutableStateOf(false)
    // A non-null class opens the delete dialog. deleteConfirmationCode holds what the user types
    // and must match the class code before deletion is enabled.
    val deleteClass = mutableStateOf<StudentClassSummary?>(null)
    val deleteError = mutableStateOf<String?>(null)
    val deleteConfirmationCode = mutableStateOf("")
    // These five counts are passed to ClassDeleteContent for the delete dialog. While
    // deleteImpactLoading is true, the delete button stays disabled.
    val deleteStudents = mutableIntStateOf(0)
    val deletePosts = mutableIntStateOf(0)
    val deleteTasks = mutableIntStateOf(0)
    val deleteMaterials = mutableIntStateOf(0)
    val deleteInvitations = mutableIntStateOf(0)
    val deleteImpactLoading = mutableStateOf(false)
    val deleteLoading = mutableStateOf(false)
    // This is a plain flag, not a class; true opens the archived-classes list, and restoreClass
    // picks one class from it for the restore dialog.
    val showArchivedClasses = mutableStateOf(false)
    val archivedClasses = mutableStateOf<List<StudentClassSummary>>(emptyList())
    val archivedClassesLoading = mutableStateOf(false)
    val archivedClassesError = mutableStateOf<String?>(null)
    val restoreClass = mutableStateOf<StudentClassSummary?>(null)
    val restoreError = mutableStateOf<String?>(null)
    val restoreLoading = mutableStateOf(false)
}

/** A class's card: in the Classes section (a tap opens the class) and in Manage Classes. */
@Composable
internal fun ClassCard(item: StudentClassSummary, classActions: ClassActionsState, scope: CoroutineScope, onClick: (() -> Unit)? = null) {
    // The card body is built once so that both Card overloads below can share it.
    val content: @Composable ColumnScope.() -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the text all the remaining width, which keeps the menu button at
            // the row's end.
            Column(modifier = Modifier.weight(1f).padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(text = item.class_name, style = MaterialTheme.typography.titleMedium)
                // Blank parts are dropped so no stray bullet appears; with both section and
                // subject blank, the line is empty.
                Text(text = listOf(item.section, item.subject).filter { it.isNotBlank() }.joinToString(" \u2022 "))
                Text(text = "Class code: ${item.class_code}", style = MaterialTheme.typography.bodySmall)
            }
            // The menu button sits inside the card's row, next to the text column.
            ClassCardMenu(item, classActions, scope)
        }
    }
    // With no onClick, the plain Card overload is used, so the card has no click action of its
    // own.
    if (onClick == null) Card(modifier = Modifier.fillMaxWidth(), content = content)
    else Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = content)
}

/** A class card's overflow button and its menu (AdminManageClassesMenuContent). */
@Composable
internal fun ClassCardMenu(item: StudentClassSummary, s: ClassActionsState, scope: CoroutineScope) {
    // This is remembered per card, so each card opens its own menu while the dialog state stays
    // shared.
    val menuExpanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { menuExpanded.value = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = "Class actions")
        }
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            // The menu content object receives this card's item, its menuExpanded and the shared
            // state fields. Its Content() is called with that object as receiver, so the menu
            // items are emitted inside this DropdownMenu.
            with(
                AdminManageClassesMenuContent(
                    item, menuExpanded, s.editingClass, s.editClassName, s.editSection, s.editSubject,
                    s.editError, scope, s.selectedClass, s.studentsError, s.studentsLoading, s.classStudents,
                    s.regenerateClass, s.regenerateError, s.regeneratedCodeMessage, s.archiveClass, s.archiveError,
                    s.deleteClass, s.deleteError, s.deleteConfirmationCode, s.deleteStudents, s.deletePosts,
                    s.deleteTasks, s.deleteMaterials, s.deleteInvitations, s.deleteImpactLoading,
                )
            ) { Content() }
        }
    }
}

/** The dialogs the class menu and the archived-classes button open. */
@Composable
internal fun ClassActionDialogs(
    s: ClassActionsState,
    scope: CoroutineScope,
    classes: MutableState<List<StudentClassSummary>>,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    onClassListChanged: () -> Unit,
    classActionSuccessTitle: MutableState<String?>,
    classActionSuccessMessage: MutableState<String?>,
) {
    // The edit dialog exists only while editingClass holds a class; setting it back to null
    // removes it.
    s.editingClass.value?.let { currentClass ->
        AlertDialog(
            onDismissRequest = { if (!s.editSaving.value) s.editingClass.value = null },
            title = { EditClassTitle() },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The labels don't follow the state names: editClassName is shown as Subject
                    // Name, editSubject as Subject Code, and editSection as Course / Section.
                    OutlinedTextField(s.editClassName.value, { s.editClassName.value = it }, Modifier.fillMaxWidth(), label = { Text("Subject Name") }, singleLine = true)
                    OutlinedTextField(s.editSubject.value, { s.editSubject.value = it }, Modifier.fillMaxWidth(), label = { Text("Subject Code") }, singleLine = true)
                    OutlinedTextField(s.editSection.value, { s.editSection.value = it }, Modifier.fillMaxWidth(), label = { Text("Course / Section") }, singleLine = true)
                    s.editError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (s.editSaving.value) CircularProgressIndicator()
                }
            },
            confirmButton = {
                Button(
                    enabled = !s.editSaving.value,
                    onClick = {
                        val name = s.editClassName.value.trim()
                        val section = s.editSection.value.trim()
                        if (name.isBlank() || section.isBlank()) {
                            // Only name and section are checked, after trimming; a blank subject
                            // code is sent as an empty string.
                            s.editError.value = "Subject name and section are required."
                        } else {
                            // UpdateClassCoroutine gets the trimmed values and the state it needs
                            // to report saving, errors, the list reload and success. Until it
                            // changes editSaving, editError or editingClass, the dialog stays as
                            // it is.
                            scope.launch(
                                block = UpdateClassCoroutine(
                                    currentClass, name, section, s.editSubject.value.trim(), onClassListChanged,
                                    s.editSaving, s.editError, classes, isLoading, loadError, s.editingClass,
                                    classActionSuccessTitle, classActionSuccessMessage,
                                )
                            )
                        }
                    },
                ) { Text("Save") }
            },
            dismissButton = { EditClassDialog(s.editSaving, s.editingClass, s.editError) },
        )
    }

    // Closing this dialog only nulls selectedClass; the last student list and error stay in state
    // until something else overwrites them.
    s.selectedClass.value?.let { currentClass ->
        AlertDialog(
            onDismissRequest = { s.selectedClass.value = null },
            title = { Text("Students of ${currentClass.class_name}") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The spinner and an error can show together if both states are set.
                    if (s.studentsLoading.value) CircularProgressIndicator()
                    s.studentsError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    // "No students yet." appears only when nothing is loading, there is no error
                    // and the list is empty, so an empty list from a failed load shows just the
                    // error.
                    if (!s.studentsLoading.value && s.studentsError.value == null && s.classStudents.value.isEmpty()) {
                        Text("No students yet.")
                    }
                    // Each student is shown by full name, falling back to the username when the
                    // name is blank.
                    s.classStudents.value.forEach { Text(it.full_name.ifBlank { it.username }) }
                }
            },
            confirmButton = { TextButton(onClick = { s.selectedClass.value = null }) { Text("Close") } },
        )
    }

    // Outside dismissal and Cancel each get an action built from the same two states,
    // regenerateClass and regenerateError.
    s.regenerateClass.value?.let { currentClass ->
        AlertDialog(
            onDismissRequest = AdminManageClassesSection15_3_1_1(s.regenerateClass, s.regenerateError),
            title = { RegenerateClassCodeText() },
            text = { RegenerateCodeSection(currentClass.toClassInfo(), s.regenerateError, s.regenerateLoading) },
            confirmButton = {
                Button(
                    enabled = !s.regenerateLoading.value,
                    onClick = AdminManageClassesSection15_2_1(
                        scope, currentClass, s.regenerateLoading, s.regenerateError, classes, isLoading, loadError,
                        s.regeneratedCodeMessage, s.regenerateClass,
                    ),
                ) { Text("Regenerate") }
            },
            dismissButton = {
                TextButton(onClick = AdminManageClassesSection15_3_1_1(s.regenerateClass, s.regenerateError)) { Text("Cancel") }
            },
        )
    }
    // This result dialog is keyed on the message itself, so it stays up after the regenerate
    // dialog's own state changes, until its OK or dismiss action runs.
    s.regeneratedCodeMessage.value?.let { message ->
        AlertDialog(
            onDismissRequest = AdminManageClassesSection16_2_1_1(s.regeneratedCodeMessage),
            title = { Text("Class Code Updated") },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = AdminManageClassesSection16_2_1_1(s.regeneratedCodeMessage)) { Text("OK") } },
        )
    }

    // As with editing, the dialog can't be dismissed from outside while archiveLoading is true.
    // Cancel, which is also disabled then, clears both the target and the error.
    s.archiveClass.value?.let { currentClass ->
        AlertDialog(
            onDismissRequest = { if (!s.archiveLoading.value) s.archiveClass.value = null },
            title = ArchiveClassTitle,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A blank class name reads as "this class".
                    Text("Archive ${currentClass.class_name.ifBlank { "this class" }}? It leaves your active classes and can be restored from Archived Classes.")
                    s.archiveError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (s.archiveLoading.value) CircularProgressIndicator()
                }
            },
            confirmButton = {
                Button(
                    enabled = !s.archiveLoading.value,
                    onClick = {
                        scope.launch {
                            // The action object is built and called inside the launched coroutine,
                            // so its work runs in scope and not in the click handler.
                            ArchiveClassCoroutine(
                                currentClass, onClassListChanged, s.archiveLoading, s.archiveError, s.archiveClass,
                                classActionSuccessTitle, classActionSuccessMessage, isLoading, loadError, classes,
                            )()
                        }
                    },
                ) { ArchiveDialogContent() }
            },
            dismissButton = {
                TextButton(enabled = !s.archiveLoading.value, onClick = { s.archiveClass.value = null; s.archiveError.value = null }) { Text("Cancel") }
            },
        )
    }

    // The check is redone on each recomposition from the typed text. For example, class code
    // "AB12CD" matches a typed " ab12cd " once it is trimmed and compared ignoring case.
    s.deleteClass.value?.let { currentClass ->
        val codeMatches = s.deleteConfirmationCode.value.trim().equals(currentClass.class_code, ignoreCase = true)
        // The delete button also needs deleteError to be null. After an error, it stays disabled
        // until something clears deleteError, which dismissal and Cancel hand to
        // AdminManageClassesResetAction.
        AlertDialog(
            onDismissRequest = AdminManageClassesResetAction(s.deleteClass, s.deleteError, s.deleteConfirmationCode),
            title = { Text("Delete Class") },
            text = {
                ClassDeleteContent(
                    currentClass, s.deleteImpactLoading, s.deleteStudents, s.deletePosts, s.deleteTasks,
                    s.deleteMaterials, s.deleteInvitations, s.deleteConfirmationCode, s.deleteLoading, s.deleteError,
                )
            },
            confirmButton = {
                // Enabled once the typed code matches and no delete, impact lookup or error is pending.
                TextButton(
                    enabled = codeMatches && !s.deleteLoading.value && !s.deleteImpactLoading.value && s.deleteError.value == null,
                    onClick = AdminManageClassesDeleteLauncher(
                        scope, currentClass, onClassListChanged, s.deleteLoading, s.deleteError,
                        s.deleteConfirmationCode, s.deleteClass, classActionSuccessTitle, classActionSuccessMessage,
                        isLoading, loadError, classes,
                    ),
                ) { AdminManageClassesDeleteLabel(codeMatches) }
            },
            dismissButton = {
                TextButton(onClick = AdminManageClassesResetAction(s.deleteClass, s.deleteError, s.deleteConfirmationCode)) { Text("Cancel") }
            },
        )
    }

    // Unlike the other dialogs, this one opens on a Boolean rather than on a chosen class.
    if (s.showArchivedClasses.value) {
        // The list and its restore choices come from ArchivedClassesContent2, which is handed
        // restoreClass and restoreError; its close button comes from ArchivedClassesContent.
        AlertDialog(
            onDismissRequest = ArchivedClassesDismiss(s.showArchivedClasses, s.archivedClassesError),
            title = { Text("Archived Classes") },
            text = {
                ArchivedClassesContent2(
                    s.archivedClassesLoading, s.archivedClassesError, scope, s.archivedClasses, s.restoreClass, s.restoreError,
                ).invoke()
            },
            confirmButton = { ArchivedClassesContent(s.showArchivedClasses, s.archivedClassesError).invoke() },
        )
    }
    // The restore dialog is composed after the archived list, so both can be showing at the same
    // time. Its content object is given the archived list's loading, error and data states
    // alongside the main classes state.
    s.restoreClass.value?.let { currentClass ->
        AlertDialog(
            onDismissRequest = { if (!s.restoreLoading.value) s.restoreClass.value = null },
            title = { Text("Restore Class") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Like archive, a blank class name reads as "this class".
                    Text("Restore ${currentClass.class_name.ifBlank { "this class" }} to your active classes?")
                    // The restore error is shown here, not in the archived list dialog, which
                    // keeps its own archivedClassesError.
                    s.restoreError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (s.restoreLoading.value) CircularProgressIndicator()
                }
            },
            confirmButton = {
                RestoreClassContent(
                    s.restoreLoading, scope, currentClass, onClassListChanged, s.restoreError, s.restoreClass,
                    s.archivedClassesLoading, s.archivedClassesError, s.archivedClasses, isLoading, loadError, classes,
                    classActionSuccessTitle, classActionSuccessMessage,
                ).invoke()
            },
            dismissButton = {
                TextButton(enabled = !s.restoreLoading.value, onClick = { s.restoreClass.value = null; s.restoreError.value = null }) { Text("Cancel") }
            },
        )
    }
}
