package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.HelpContentFaqItemResponse
import app.dto.HelpContentGuideItemResponse
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun adminHelpLoader(
    showLoading: Boolean,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminHelpFaqItems: MutableState<List<HelpContentFaqItemResponse>>,
    adminHelpGuideItems: MutableState<List<HelpContentGuideItemResponse>>,
    adminDashboardError: MutableState<String?>
) {
    // The shared dashboard loading flag is touched only when showLoading is true, so silent
    // refreshes leave it alone.
    if (showLoading) isLoadingAdminDashboard.value = true
    try {
        val response = AdminApiClient.adminApiService.fetchHelpContent()
        if (!response.isSuccessful || response.body()?.success != true) {
            if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
                return
            }

            // An error keeps the previously loaded FAQ and guide lists unchanged.
            adminDashboardError.value =
                response.body()?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load help content (${response.code()})"
            return
        }

        // A missing list in a successful body clears the shown items to empty.
        adminHelpFaqItems.value = response.body()?.faqItems ?: emptyList()
        adminHelpGuideItems.value = response.body()?.guideItems ?: emptyList()
    } catch (e: Exception) {
        adminDashboardError.value = e.localizedMessage ?: "Unable to load help content."
    } finally {
        // Runs on every exit, including early returns, so the spinner never stays on.
        if (showLoading) isLoadingAdminDashboard.value = false
    }
}
