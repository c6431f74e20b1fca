/*
 * Reloads the quiz list in two stages. Cached quizzes are shown first, then a successful network
 * fetch replaces them. The error is cleared at the start, and isLoading ends false on every path.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminQuizListItem
import app.dto.AdminQuizListResponse

internal suspend fun SelectionRerunBlock(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    localSyncRepository: LocalCacheStore,
    quizzes: MutableState<List<AdminQuizListItem>>
) {
    isLoading.value = true
    errorMessage.value = null
    val cached = runCatching { localSyncRepository.loadQuizzes() }.getOrNull() ?: emptyList()
    // With a non-empty cache the loading flag drops early, so the list is visible while the
    // request runs.
    if (cached.isNotEmpty()) {
        quizzes.value = cached
        isLoading.value = false
    }
    val response: AdminQuizListResponse? = safeApiCall({ FetchAdminQuizzes() }, AdminQuizzesMapper)
    val loaded = response?.getQuizzes()
    // An empty but non-null server list still replaces the cached one.
    if (loaded != null) {
        quizzes.value = loaded
    } else if (cached.isEmpty()) {
        errorMessage.value = "Couldn't load your assessments. Connect to the internet once so SMAS can save them on this phone."
    }
    isLoading.value = false
}
