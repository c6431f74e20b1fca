package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Shows the cached roster when there is one, then replaces it with a fresh
 * load. An error is shown only when no roster is on screen.
 */
private class StudentListLoader(
    private val cachedStudents: suspend () -> List<OfflineStudent>,
    private val loadStudents: suspend () -> List<OfflineStudent>,
    private val students: MutableState<List<OfflineStudent>?>,
    private val studentsError: MutableState<String?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // An empty cache counts as no cache, so nothing is shown early.
            val cached = cachedStudents()
                .takeIf { it.isNotEmpty() }
                ?.let { cachedList -> ACTIVE_FIRST_AND_NAME_SORTED.invoke(cachedList) }
            if (cached != null) students.value = cached
            // The fresh list is sorted the same way as the cached one.
            val fresh = ACTIVE_FIRST_AND_NAME_SORTED.invoke(loadStudents())
            // An empty answer does not replace a roster already shown.
            if (fresh.isEmpty() && students.value != null) return
            // Fresh data replaces the cached roster; an empty list is kept only when nothing was
            // shown.
            students.value = fresh
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as an error.
            throw e
        } catch (e: Exception) {
            // A failed refresh after a cached roster is shown leaves that roster and sets no
            // error.
            if (students.value == null) {
                studentsError.value = e.localizedMessage ?: "Could not load the class list."
            }
        }
    }
}
