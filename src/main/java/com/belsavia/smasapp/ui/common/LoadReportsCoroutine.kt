/*
 * Fetches content reports from the admin API and replaces the shared report list only when the
 * whole response succeeds.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

private class LoadReportsCoroutine(private val reports: MutableState<List<ReportDto>>) {
    suspend operator fun invoke() {
        try {
            val response = AdminApiClient.adminApiService.listContentReports()
            // Both the HTTP status and the body's own success flag must pass, so any other
            // response leaves reports as it was.
            response.body()?.takeIf { response.raw().isSuccessful && it.isSuccess }?.let { body ->
                reports.value = body.reports
            }
        } catch (e: Exception) {
            // A failed load keeps the current list
        }
    }
}
