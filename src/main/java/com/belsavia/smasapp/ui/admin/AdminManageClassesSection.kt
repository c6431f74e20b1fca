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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

/**
 * Settings → Manage Classes, written from its call in AdminSettingsSectionContent: the educator's
 * classes (refreshClassList) with each class's menu (edit, students, new code, archive, delete:
 * ClassCardMenu and ClassActionDialogs), the archived classes, and a new class from the course
 * mapping [courseMap]. Each change to the list is reported through [onClassListChanged].
 */
@Composable
internal fun AdminManageClassesSection(
    courseMap: Map<String, String>,
    onClassListChanged: () -> Unit,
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
    val classActions = remember { ClassActionsState() }

    LaunchedEffect(Unit) { refreshClassList(isLoading, loadError, classes) }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "${classes.value.size} classes", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            Button(onClick = { showCreateClassDialog.value = true }) { Text("Create Class") }
        }
        OutlinedButton(
            onClick = ShowArchivedClassesAction(
                scope, classActions.showArchivedClasses, classActions.archivedClassesError,
                classActions.archivedClassesLoading, classActions.archivedClasses,
            ),
        ) { Text("Archived Classes") }
        if (isLoading.value && classes.value.isEmpty()) CircularProgressIndicator()
        loadError.value?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        if (!isLoading.value && loadError.value == null && classes.value.isEmpty()) {
            Text(text = "No classes yet.")
        }
        classes.value.forEach { item ->
            ClassCard(item, classActions, scope)
        }
    }

    if (showCreateClassDialog.value) {
        AlertDialog(
            onDismissRequest = remember { DismissCreateClassDialogAction(showCreateClassDialog, createError) },
            title = { Text("Create Class") },
            text = {
                CreateClassForm(
                    createClassName, createSaving, createError, createSubject,
                    createCourseMenuExpanded, courseMap, createSection,
                )
            },
            confirmButton = {
                CreateClassDialogContent(
                    createSaving, scope, createClassName, createSection, createSubject, createError,
                    onClassListChanged, classes, isLoading, loadError, showCreateClassDialog,
                    classActionSuccessTitle, classActionSuccessMessage,
                ).invoke()
            },
            dismissButton = { CreateClassDialogContent2(createSaving, showCreateClassDialog, createError) },
        )
    }
    ClassActionDialogs(
        classActions, scope, classes, isLoading, loadError, onClassListChanged,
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
