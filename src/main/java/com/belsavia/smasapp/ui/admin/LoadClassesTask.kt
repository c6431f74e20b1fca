package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * A dedicated object for running the 'loadClasses' action inside a coroutine.
 */
class LoadClassesTask(
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>
) {
    /**
     * Suspends until loadClasses finishes; the three states are passed through unchanged, so
     * callers observe its updates directly.
     */
    suspend fun run() {
        loadClasses(
            isLoading = isLoading,
            loadError = loadError,
            classes = classes
        )
    }
}
