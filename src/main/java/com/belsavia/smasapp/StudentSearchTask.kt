package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentClassMember
import kotlinx.coroutines.delay

/**
 * Debounced student search.
 *
 * - Queries shorter than 2 characters clear the results without a request.
 * - 350 ms debounce delay before the network call fires.
 * - At most 20 students are requested.
 */
internal suspend fun StudentSearchTask(
    searchText: String,
    studentSearchResults: MutableState<List<StudentClassMember>>,
    isSearchingStudents: MutableState<Boolean>
) {
    // Trimming first means a query of spaces around one character, such as " a ", counts as length
    // 1 and clears the results.
    val q = searchText.trim()
    if (q.length < 2) {
        studentSearchResults.value = emptyList()
        isSearchingStudents.value = false
        return
    }

    // Debounce before the network call.
    delay(350L)

    isSearchingStudents.value = true

    // On a non-2xx response or success false, the old results stay in place; only a successful
    // body replaces them, and a null student list becomes empty.
    try {
        val response = ApiClient.getService().searchStudents(q, limit = 20)
        if (response.isSuccessful && response.body()?.success == true) {
            studentSearchResults.value = response.body()?.students ?: emptyList()
        }
    } catch (e: Exception) {
        // A failed search keeps the previous results.
    } finally {
        // Reset on every path, including cancellation during the request.
        isSearchingStudents.value = false
    }
}
