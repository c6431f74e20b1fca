package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Reloads the educator's active classes from the server into [classes]; a failed load leaves the
 * list as it was and sets [loadError].
 */
internal suspend fun refreshClassList(
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    classes: MutableState<List<StudentClassSummary>>,
) {
    isLoading.value = true
    loadError.value = null
    try {
        val response = AdminApiClient.adminApiService.getEducatorClasses()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            classes.value = body.classes
        } else {
            loadError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load classes."
        }
    } catch (e: Exception) {
        loadError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load classes."
    } finally {
        isLoading.value = false
    }
}

/**
 * Reloads the educator's archived classes into [archivedClasses]; a failed load sets
 * [archivedClassesError].
 */
internal suspend fun loadArchivedClasses(
    archivedClassesLoading: MutableState<Boolean>,
    archivedClassesError: MutableState<String?>,
    archivedClasses: MutableState<List<StudentClassSummary>>,
) {
    archivedClassesLoading.value = true
    archivedClassesError.value = null
    try {
        val response = AdminApiClient.adminApiService.getArchivedEducatorClasses()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            archivedClasses.value = body.classes
        } else {
            archivedClassesError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load archived classes."
        }
    } catch (e: Exception) {
        archivedClassesError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load archived classes."
    } finally {
        archivedClassesLoading.value = false
    }
}

/**
 * The Classes section of the educator dashboard: the educator's classes, loaded from the server,
 * and the create-class dialog (name, subject code and course/section from the system settings'
 * course mapping). A class card opens that class's workspace (ClassWorkspace); a pending class or
 * tab request (a push deep link) opens it the same way.
 */
@Composable
internal fun ClassesSection(
    uiState: AdminDashboardContract,
    viewModel: AdminDashboardContract,
    sharedClassesListState: LazyListState,
    onOpenQuizPdf: (AdminQuizListItem) -> Unit,
    onSectionSelected: (AdminSection) -> Unit,
    pendingClassesTab: String?,
    onConsumePendingClassesTab: () -> Unit,
    pendingClassId: String?,
    onConsumePendingClassId: () -> Unit,
    pendingOpenTaskId: String?,
    onConsumePendingOpenTaskId: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val classes = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val showCreateClassDialog = remember { mutableStateOf(false) }
    val createClassName = remember { mutableStateOf("") }
    val createSection = remember { mutableStateOf("") }
    val createSubject = remember { mutableStateOf("") }
    val createError = remember { mutableStateOf<String?>(null) }
    val createSaving = remember { mutableStateOf(false) }
    val createCourseMenuExpanded = remember { mutableStateOf(false) }
    val classActionSuccessTitle = remember { mutableStateOf<String?>(null) }
    val classActionSuccessMessage = remember { mutableStateOf<String?>(null) }
    val availableCourses = viewModel.systemSettings?.course_mapping.orEmpty()
    val classActions = remember { ClassActionsState() }
    val openClassId = remember { mutableStateOf<String?>(null) }
    val openClassTab = remember { mutableStateOf("Posts") }

    LaunchedEffect(viewModel.ownerAdminUsername) { refreshClassList(isLoading, loadError, classes) }
    LaunchedEffect(pendingClassesTab, pendingClassId, pendingOpenTaskId) {
        if (pendingClassesTab != null) {
            openClassTab.value = pendingClassesTab
            onConsumePendingClassesTab()
        }
        if (pendingClassId != null) {
            openClassId.value = pendingClassId
            onConsumePendingClassId()
        }
        if (pendingOpenTaskId != null) onConsumePendingOpenTaskId()
    }

    val openClass = classes.value.firstOrNull { it.class_id == openClassId.value }
    if (openClass != null) {
        ClassWorkspace(viewModel, openClass, openClassTab, onBack = { openClassId.value = null })
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Classes",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
            )
            Button(onClick = { showCreateClassDialog.value = true }) { Text("Create Class") }
        }
        OutlinedButton(
            onClick = ShowArchivedClassesAction(
                scope, classActions.showArchivedClasses, classActions.archivedClassesError,
                classActions.archivedClassesLoading, classActions.archivedClasses,
            ),
        ) { Text("Archived Classes") }
        Text(text = "${classes.value.size} classes", style = MaterialTheme.typography.bodySmall)
        if (isLoading.value && classes.value.isEmpty()) CircularProgressIndicator()
        loadError.value?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        if (!isLoading.value && loadError.value == null && classes.value.isEmpty()) {
            Text(text = "No classes yet.")
        }
        classes.value.forEach { item ->
            ClassCard(item, classActions, scope) { openClassId.value = item.class_id }
        }
    }

    if (showCreateClassDialog.value) {
        AlertDialog(
            onDismissRequest = remember { DismissCreateClassDialogAction(showCreateClassDialog, createError) },
            title = { Text("Create Class") },
            text = {
                CreateClassForm(
                    createClassName, createSaving, createError, createSubject,
                    createCourseMenuExpanded, availableCourses, createSection,
                )
            },
            confirmButton = {
                CreateClassDialogContent(
                    createSaving, scope, createClassName, createSection, createSubject, createError,
                    { }, classes, isLoading, loadError, showCreateClassDialog,
                    classActionSuccessTitle, classActionSuccessMessage,
                ).invoke()
            },
            dismissButton = { CreateClassDialogContent2(createSaving, showCreateClassDialog, createError) },
        )
    }
    ClassActionDialogs(
        classActions, scope, classes, isLoading, loadError, { },
        classActionSuccessTitle, classActionSuccessMessage,
    )
    if (!classActionSuccessMessage.value.isNullOrBlank()) {
        AlertDialog(
            onDismissRequest = remember { ClearSuccessMessageAction(classActionSuccessMessage, classActionSuccessTitle) },
            title = { Text(classActionSuccessTitle.value.orEmpty()) },
            text = { Text(classActionSuccessMessage.value.orEmpty()) },
            confirmButton = { ClassActionDialogContent(classActionSuccessMessage, classActionSuccessTitle).invoke() },
        )
    }
}
