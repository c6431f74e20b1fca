/*
 * Loads once per entry into composition and keeps the items, the loading flag and the error in
 * remembered state. The scaffold body reads that state to show either one message line or the
 * list. The load lists the student's classes, asks the loader for each class that has an id, drops
 * duplicate items and sorts the rest.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.ApiClient

/**
 * The to-do page (Screen.Todo): the open tasks and assessments of every class of the student
 * (GET /api/student/classes, then each class's work through StudentTodoPendingLoader), assessments
 * before tasks, dated before undated. Opening an item is the caller's (the class page at that work).
 */
@Composable
fun TaskScreen(onBack: () -> Unit, onOpenItem: (StudentDashboardTodoItem) -> Unit) {
    val visuals = studentRouteVisuals()
    val items = remember { mutableStateOf<List<StudentDashboardTodoItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // This is keyed on Unit, so the load runs once while the screen stays composed, and there is
    // no retry from here.
    LaunchedEffect(Unit) {
        errorMessage.value = null
        try {
            val response = ApiClient.getService().listOwnStudentClasses()
            val body = response.body()
            // A failed status, a missing body and success false all end here with no items. The
            // server's message wins over the fallback that carries the status code.
            if (!response.isSuccessful || body == null || !body.success) {
                items.value = emptyList()
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your classes (${response.code()})."
                return@LaunchedEffect
            }
            val loader = StudentTodoPendingLoader()
            // Classes are loaded one after another, and distinctBy keeps the first item for each
            // key. After kind, false sorts before true, so dated items come first, and dueAt is
            // then compared as text.
            items.value = body.classes.filter { it.class_id.isNotBlank() }
                .flatMap { loader(it) }
                .distinctBy(StudentTodoItemKeyLambda)
                .sortedWith(StudentTodoKindComparator().thenBy { it.dueAt == null }.thenBy { it.dueAt.orEmpty() })
        } catch (e: Exception) {
            // An exception from the class list or from any class's loader drops the whole load, so
            // the items stay empty.
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load To-Do."
        } finally {
            // This runs after the early return above as well, so loading always ends.
            isLoading.value = false
        }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("To-Do") }, navigationIcon = { StudentTodoBackButton(onBack)() }) },
    ) { innerPadding ->
        val message = when {
            !errorMessage.value.isNullOrBlank() -> errorMessage.value
            isLoading.value -> "Loading…"
            items.value.isEmpty() -> "No pending assessments or tasks."
            else -> null
        }
        if (message != null) {
            Text(
                message,
                color = if (errorMessage.value.isNullOrBlank()) visuals.secondaryText else MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(innerPadding).padding(16.dp),
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                content = StudentTodoLazyListContent(items, visuals, onOpenItem),
            )
        }
    }
}
