/*
 * Builds the five entries of a per-class dropdown, each wired to one group of caller-owned state
 * holders: the edit form, the student list, code regeneration, archive and delete. Every click
 * handler is an action object built from the row's item plus the holders it may write, so whatever
 * reacts to those holders lives in the caller, not here. The menu keeps no state of its own.
 * menuExpanded goes to every handler, while scope goes only to the student-list and delete
 * handlers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on ColumnScope so it can be called straight from a DropdownMenu content lambda; all
 * MutableState and MutableIntState parameters belong to the caller and are shared with the rest of
 * its screen.
 */
@Composable
fun ColumnScope.ClassActionsMenuContent(
    item: StudentClassSummary,
    menuExpanded: MutableState<Boolean>,
    editingClass: MutableState<StudentClassSummary?>,
    editClassName: MutableState<String>,
    editSection: MutableState<String>,
    editSubject: MutableState<String>,
    editError: MutableState<String?>,
    scope: CoroutineScope,
    selectedClass: MutableState<StudentClassSummary?>,
    studentsError: MutableState<String?>,
    studentsLoading: MutableState<Boolean>,
    classStudents: MutableState<List<String>>,
    regenerateClass: MutableState<StudentClassSummary?>,
    regenerateError: MutableState<String?>,
    regeneratedCodeMessage: MutableState<String?>,
    archiveClass: MutableState<StudentClassSummary?>,
    archiveError: MutableState<String?>,
    deleteClass: MutableState<StudentClassSummary?>,
    deleteError: MutableState<String?>,
    deleteConfirmationCode: MutableState<String>,
    deleteStudents: MutableIntState,
    deletePosts: MutableIntState,
    deleteTasks: MutableIntState,
    deleteMaterials: MutableIntState,
    deleteInvitations: MutableIntState,
    deleteImpactLoading: MutableState<Boolean>
) {
    // The handler gets the row's item together with the name, section, subject and error holders
    // of the edit form, all bound to this specific class.
    DropdownMenuItem(
        text = EditButtonLambda,
        onClick = OpenEditClassAction(item, menuExpanded, editingClass, editClassName, editSection, editSubject, editError),
        leadingIcon = ComposableSingletons5.lambda_327
    )
    // One of only two handlers given the CoroutineScope; the other is the delete entry. It also
    // receives the loading, error and list holders for students.
    DropdownMenuItem(
        text = ComposableSingletons5.lambda_328,
        onClick = ClassSelectedAction(item, scope, menuExpanded, selectedClass, studentsError, studentsLoading, classStudents),
        leadingIcon = { LoadingIndicatorContent() }
    )
    // Receives the target, error and result message holders for regenerating the class code,
    // scoped to this item.
    DropdownMenuItem(
        text = ClassCodeContent2,
        onClick = OpenRegenerateDialogAction(item, menuExpanded, regenerateClass, regenerateError, regeneratedCodeMessage),
        leadingIcon = KeyIcon
    )
    DropdownMenuItem(
        text = { ArchiveDialogContent() },
        onClick = ArchiveMenuItemClick(item, menuExpanded, archiveClass, archiveError),
        leadingIcon = ComposableSingletons5.lambda_333
    )
    // Besides the target, error and confirmation-code holders, the handler receives five int
    // counters and a loading flag, so it can set up all delete-related state from one click.
    DropdownMenuItem(
        text = ComposableSingletons5.lambda_334,
        onClick = ResetDeleteDialogAction(item, scope, menuExpanded, deleteClass, deleteError, deleteConfirmationCode, deleteStudents, deletePosts, deleteTasks, deleteMaterials, deleteInvitations, deleteImpactLoading),
        leadingIcon = AdminIconContent
    )
}
