/*
 * Loads the admin quiz list through fetchRosterList from the local cache, and reports progress,
 * errors and the result through three Compose states.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminQuizListItem

class QuizLoader(
    private val repository: LocalCacheStore,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val quizzes: MutableState<List<AdminQuizListItem>>
) {
    suspend operator fun invoke() {
        // Loading is raised and any earlier error is cleared before the fetch, so an old message
        // doesn't linger while the new fetch runs.
        isLoading.value = true
        errorMessage.value = null

        val roster = fetchRosterList(repository)
        // A null roster counts as a failure: the previous quiz list is kept and only the error
        // message is set.
        if (roster != null) {
            quizzes.value = roster
        } else {
            errorMessage.value = "Couldn't load your assessments. Connect to the internet once so SMAS can save them on this phone."
        }
        isLoading.value = false
    }
}
