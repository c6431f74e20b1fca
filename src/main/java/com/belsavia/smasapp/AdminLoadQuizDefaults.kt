/*
 * Fetches quiz defaults from the admin API into adminQuizDefaults and reports failures through
 * adminDashboardError rather than a dialog. The shared dashboard loading flag changes only when
 * showLoading is true, so a silent reload leaves that flag as it is.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDefaults
import com.belsavia.smasapp.network.AdminApiClient

suspend fun AdminLoadQuizDefaults(
    showLoading: Boolean,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminQuizDefaults: MutableState<AdminQuizDefaults?>,
    adminDashboardError: MutableState<String?>,
) {
    if (showLoading) isLoadingAdminDashboard.value = true
    try {
            val response = AdminApiClient.adminApiService.getQuizDefaults()
            val body = response.body()
            val httpCode = response.code()
            // A 2xx reply still fails when the body is missing or its success is false. The
            // message then falls back from the body's message to the raw error body to text such
            // as "Unable to load quiz defaults (500)".
            if (!response.isSuccessful || body == null || !body.success) {
                if (MainActivity.isUnauthorizedStatus(activity, httpCode)) { forceAdminSessionExpiredLogout(null); return }
                adminDashboardError.value = body?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load quiz defaults ($httpCode)"
                return
            }
        adminQuizDefaults.value = body.defaults
        } catch (e: Exception) {
            adminDashboardError.value = e.localizedMessage ?: "Unable to load quiz defaults."
        } finally {
            if (showLoading) isLoadingAdminDashboard.value = false
        }
    }
