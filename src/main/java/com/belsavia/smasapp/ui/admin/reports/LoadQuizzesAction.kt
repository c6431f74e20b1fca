/*
 * Runs one load of the assessment list into Compose state, holding isLoading true around the
 * fetch.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore

/** Loads the assessments from the repository, or sets an error message when none are available. */
private class LoadQuizzesAction(
    private val repository: LocalCacheStore,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val quizzes: MutableState<List<AdminQuizListItem?>?>
) {
    suspend operator fun invoke() {
        isLoading.value = true
        // Clears any earlier error so a retry starts clean.
        errorMessage.value = null
        val result = fetchRosterList(repository)
        // On a null result the previous list is left in place, and only the error message changes.
        if (result != null) quizzes.value = result
        else {
            errorMessage.value =
                "Couldn't load your assessments. Connect to the internet once so SMAS can save them on this phone."
        }
        isLoading.value = false
    }
}
