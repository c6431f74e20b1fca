/*
 * Loads one student's quiz results, trying the remote fetch under a timeout first and falling back
 * to results cached under the student's username.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem

class LoadStudentResultsCoroutine(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val student: AdminStudentItem,
    private val resultsRepository: OfflineExamRepository,
    private val results: MutableState<List<AdminStudentQuizResultItem>?>,
) {
    suspend operator fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        // When awaitWithTimeout yields null, or the response has no quizzes list, the cache is
        // tried next.
        val remote = awaitWithTimeout(FetchStudentRemote(student)) { null }?.quizzes
        // A failed cache read and an empty cached list both count as nothing found and lead to the
        // error message, while an empty remote list is accepted as is.
        val resolved = remote ?: runCatching { resultsRepository.getCachedResults(student.username) }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }

        if (resolved != null) {
            results.value = resolved
        } else {
            errorMessage.value =
                "Couldn't load this student's results. Connect to the internet once so SMAS can save them on this phone."
        }
        isLoading.value = false
    }
}
