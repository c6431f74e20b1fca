/*
 * Loads the student's home To-Do list for every class with a non-blank id, merges the per-class
 * results, drops duplicates and stores the sorted list in StudentState. The loading and error
 * flags are shared Compose state. The loading flag covers only the fetch. Errors become a message
 * and are not rethrown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentClassLoader
import com.belsavia.smasapp.ui.student.state.StudentState
import app.dto.ClassSummary

internal suspend fun loadDashboardTodo(
    classes: List<ClassSummary>,
    dashboardTodoItems: StudentState,
    dashboardTodoError: MutableState<String?>,
    isDashboardTodoLoading: MutableState<Boolean>,
    username: String,
    studentFeedCache: LocalCacheStore,
) {
    val credited = classes.filter { !it.classId.isBlank() }
    // With no usable class the list is emptied and the loading flag is left as it was.
    if (credited.isEmpty()) {
        dashboardTodoItems.setHomeTodoItems(emptyList())
        dashboardTodoError.value = null
        return
    }
    isDashboardTodoLoading.value = true
    dashboardTodoError.value = null
    try {
        val canonical = StudentClassLoader.loadForClasses(
            credited,
            loadStudentFeed = { classId -> loadStudentFeedCoroutine(username, studentFeedCache, classId) },
        )
        dashboardTodoItems.setHomeTodoItems(
            canonical
                .flatten()
                // One entry per kind, class and id.
                .distinctBy { "${it.kind}:${it.classId}:${it.id}" }
                .sortedWith(
                    compareBy<StudentDashboardTodoItem> { studentMaterialStatusOrdinal(it.userStatus) }
                        .thenBy(nullsLast(naturalOrder<String>())) { it.dueDate }
                        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.title }
                        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.id },
                ),
        )
    } catch (e: Exception) {
        dashboardTodoError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load To-Do."
    } finally {
        isDashboardTodoLoading.value = false
    }
}
