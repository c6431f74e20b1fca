/*
 * Ends the pull-to-refresh indicator once the selected admin section is no longer busy, keeping it
 * visible for at least pullToRefreshMinVisibleMs after the pull started. While the section stays
 * busy nothing happens, so the caller must run this again later.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun pullToRefreshResetJob(
    selectedSection: AdminSection,
    thisWith: AdminDashboardContract,
    pullToRefreshState: PullToRefreshState,
    pullToRefreshMinVisibleMs: Long,
    isTosLoading: MutableState<Boolean>,
    pullToRefreshStartedAtMs: MutableState<Long>,
) {
    val shouldKeepRefreshIndicator = when (selectedSection) {
        AdminSection.Gradebook -> thisWith.isGradebookEmpty() || thisWith.isLoading()
        AdminSection.Quizzes -> thisWith.isQuizLocked()
        AdminSection.Results -> thisWith.isResultsVisible() || thisWith.isLoading()
        AdminSection.Tos -> isTosLoading.value
        else -> thisWith.isLoading()
    }

    if (!shouldKeepRefreshIndicator && pullToRefreshState.isRefreshing) {
        val elapsedMs = System.currentTimeMillis() - pullToRefreshStartedAtMs.value
        // For example, with an 800 ms minimum and 300 ms elapsed, it waits 500 ms; with 1000 ms
        // elapsed the result is -200, so it does not wait.
        val remainingMs = pullToRefreshMinVisibleMs - elapsedMs
        if (remainingMs > 0) {
            delay(remainingMs)
        }
        pullToRefreshState.endRefresh()
    }
}
