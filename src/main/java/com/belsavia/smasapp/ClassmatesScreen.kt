package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassMember
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiClient

/** A class's tab label: its name, else its subject, else "Class". */
internal fun studentClassmateTabLabel(summary: StudentClassSummary): String =
    summary.class_name.ifBlank { summary.subject.ifBlank { "Class" } }

/**
 * The classmates directory (Screen.Classmates): one tab per class with its roster (GET
 * /api/student/classes/{id}/students), and a search over the students of all the student's classes
 * (StudentSearchTask: GET /api/student/search_students, from two characters on).
 */
@Composable
fun ClassmatesScreen(onBack: () -> Unit) {
    val visuals = studentRouteVisuals()
    val classes = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val selectedClassId = remember { mutableStateOf("") }
    val roster = remember { mutableStateOf<StudentClassStudentsResponse?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val refreshToken = remember { mutableIntStateOf(0) }
    val classmateSearch = remember { mutableStateOf("") }
    val searchResults = remember { mutableStateOf<List<StudentClassMember>>(emptyList()) }
    val isSearching = remember { mutableStateOf(false) }
    LaunchedEffect(refreshToken.intValue) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val response = ApiClient.getService().listOwnStudentClasses()
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.success) {
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your classes (${response.code()})."
                return@LaunchedEffect
            }
            classes.value = body.classes
            if (body.classes.none { it.class_id == selectedClassId.value }) {
                selectedClassId.value = body.classes.firstOrNull()?.class_id.orEmpty()
            }
        } catch (e: Exception) {
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load your classes."
        } finally {
            isLoading.value = false
        }
    }
    LaunchedEffect(selectedClassId.value, refreshToken.intValue) {
        val classId = selectedClassId.value
        roster.value = null
        if (classId.isBlank()) return@LaunchedEffect
        roster.value = runCatching { ApiClient.getService().getStudentClassStudents(classId) }.getOrNull()
            ?.body()?.takeIf { it.success }
    }
    LaunchedEffect(classmateSearch.value) { StudentSearchTask(classmateSearch.value, searchResults, isSearching) }

    val selectedClassIndex = classes.value.indexOfFirst { it.class_id == selectedClassId.value }.coerceAtLeast(0)
    val searching = classmateSearch.value.trim().length >= 2
    val visibleClassmates = if (searching) searchResults.value else roster.value?.students.orEmpty()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Classmates") },
                navigationIcon = { MaterialsBackButton(onBack)() },
                actions = studentAllClassmatesTopBarAction(refreshToken, isLoading),
            )
        },
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            if (classes.value.isNotEmpty()) {
                ScrollableTabRow(selectedTabIndex = selectedClassIndex, edgePadding = 0.dp) {
                    studentAllClassmatesTabs(classes, selectedClassIndex, selectedClassId)()
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item { ClassmateSearchItem(classmateSearch)(this) }
                errorMessage.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
                val selectedClass = classes.value.getOrNull(selectedClassIndex)
                if (!searching && selectedClass != null) item { ClassmatesHeader(selectedClass, visibleClassmates, visuals)(this) }
                if (searching && visibleClassmates.isEmpty() && !isSearching.value) item { NoClassmateMatchItem(classmateSearch)(this) }
                items(visibleClassmates, key = { it.username }) { member ->
                    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(member.full_name.ifBlank { member.username }, color = visuals.primaryText)
                        Text(
                            listOf("@" + member.username, member.student_id, member.course).filter { it.isNotBlank() }.joinToString(" · "),
                            color = visuals.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
