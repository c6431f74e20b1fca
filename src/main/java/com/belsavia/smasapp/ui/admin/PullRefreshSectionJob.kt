/*
 * Runs a section-specific reload when pull-to-refresh is active: it stamps the start time, then
 * calls the dashboard contract or bumps a signal depending on the selected section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal fun pullRefreshSectionJob(
    pullToRefreshState: PullToRefreshState,
    selectedSection: AdminSection,
    adminDashboardContract: AdminDashboardContract,
    activeGradebookSubject: String?,
    overviewCache: AdminDashboardState,
    pullToRefreshStartedAtMs: MutableState<Long>,
    tosRefreshSignal: MutableState<Int>,
) {
    // Returns with no effect while the gesture is not refreshing.
    if (pullToRefreshState.isRefreshing) {
        // Start time is wall-clock milliseconds, set before any reload is triggered.
        pullToRefreshStartedAtMs.value = System.currentTimeMillis()
        // Reload only the data behind the currently selected section.
        when (selectedSection) {
            AdminSection.Overview -> {
                overviewCache.bumpRefreshToken()
                adminDashboardContract.onRefresh()
            }
            AdminSection.Results -> {
                adminDashboardContract.onRefresh()
                // Results view reloads only when a results title is set.
                adminDashboardContract.resultsTitle?.let { subject ->
                    adminDashboardContract.resultsOnView(subject)
                }
            }
            AdminSection.Gradebook -> {
                adminDashboardContract.onRefresh()
                // No active subject means only onRefresh runs; otherwise reset, then dismiss, for
                // that subject.
                activeGradebookSubject?.let { subject ->
                    adminDashboardContract.gradebookOnReset(subject)
                    adminDashboardContract.gradebookOnDismiss(subject)
                }
            }
            AdminSection.Settings -> adminDashboardContract.settingsOnSubmit()
            // Tos only increments its signal, e.g. 3 becomes 4, without calling the contract.
            AdminSection.Tos -> tosRefreshSignal.value++
            AdminSection.Quizzes -> adminDashboardContract.quizOnBegin()
            else -> adminDashboardContract.onRefresh()
        }
    }
}
