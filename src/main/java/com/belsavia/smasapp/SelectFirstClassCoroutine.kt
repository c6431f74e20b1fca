package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

/**
 * Coroutine body that falls back to the first class when no class is selected
 * or the selected class is no longer in the list.
 */
internal class SelectFirstClassCoroutine(
    private val selectedClassId: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
) {
    suspend fun invoke() {
        // Also runs when the selected class has left the list, so a stale id is never kept.
        if (selectedClassId.value == null ||
            classes.value.none { it.class_id == selectedClassId.value }
        ) {
            // An empty list sets the selection to null.
            selectedClassId.value = classes.value.firstOrNull()?.class_id
        }
    }
}
