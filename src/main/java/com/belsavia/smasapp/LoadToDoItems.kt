package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.state.StudentClassLoader

/**
 * Clears any old error, fills items with the sorted, de-duplicated to-dos, and always ends with
 * isLoading false.
 */
private suspend fun loadToDoItems(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    items: MutableState<List<StudentDashboardTodoItem>>
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        val response = ApiClient.getService().listOwnStudentClasses()
        val body = response.b
        // A failed status, missing body or isSuccess false all count as failure and empty the
        // list.
        if (!response.a.d() || body == null || !body.success) {
            items.value = emptyList()
            // A blank server message falls back to the status code text.
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not load your classes (${response.a.z})."
            return
        }
        items.value = StudentClassLoader.loadForClasses(
            classes = body.classes.filter { it.classId.isNotBlank() },
            currentUserId = LoadCurrentUserCoroutine()
        ).flatten()
            .distinctBy { "${it.kind}:${it.classId}:${it.id}" }
            .sortedWith(
                compareBy<StudentDashboardTodoItem> { it.name.lowercase() }
                    .thenBy { it.status.ordinal }
                    .thenBy { it.dueDateIso ?: it.dueDateText }
            )
    } catch (e: Exception) {
        errorMessage.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not load To-Do."
    } finally {
        isLoading.value = false
    }
}
