/*
 * Loads an assessment's score sheet in a cache-first way. Any cached sheet is shown at once, and
 * the network is skipped when pending assessment mutations also exist. Otherwise it fetches with a
 * time limit, and caches and shows the result on success. An unauthorized status forces logout,
 * and other failures fall back to the cached sheet. A failure dialog appears only when no cached
 * sheet exists.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

internal suspend fun AdminGradebookLoadCoroutine(
    assessmentId: Int,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    localSyncRepository: LocalCacheStore,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>,
    cacheAdminGradebookScoreSheet: suspend (AdminGradebookAssessmentScoreSheetResponse) -> Unit,
    ) {
    // runCatching makes a failed cache read count as no cached sheet.
    val cachedSheet = runCatching {
        localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)
    }.getOrNull()
        if (cachedSheet != null) {
            adminGradebookScoreSheet.value = cachedSheet
        }
        // A failed read of the pending mutations counts as none, so the network fetch still runs.
        val hasCachedAssessments = runCatching {
            localSyncRepository.getPendingMutations("assessment").isNotEmpty()
        }.getOrDefault(false)

        // A cached score sheet is enough when cached assessments exist too.
        if (cachedSheet != null && hasCachedAssessments) {
            return
        }


        try {
            // withTimeoutOrNull returns null after 10 seconds instead of throwing. Rethrowing it
            // as SocketTimeoutException sends a timeout into the same cache fallback as other
            // network errors.
            val response = withTimeoutOrNull(10_000) {
                AdminApiClient.adminApiService.fetchAssessmentScores(assessmentId)
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminGradebookScoreSheet.value = body
                cacheAdminGradebookScoreSheet(body)
            } else if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                // This path re-reads the cache instead of reusing cachedSheet.
                val fallbackSheet = localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)
                if (fallbackSheet != null) {
                    adminGradebookScoreSheet.value = fallbackSheet
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "Unable to load assessment scores (${response.code()})"
                        ),
                        "Load Scores Failed"
                    )
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine stop instead of showing a failure dialog
            // for it.
            if (e is CancellationException) throw e
            // The sheet read at the start is reused, and the store is queried again only when that
            // read gave nothing.
            val fallbackSheet = cachedSheet
                ?: localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)
            if (fallbackSheet != null) {
                adminGradebookScoreSheet.value = fallbackSheet
            } else {
                showAdminFailureDialog(
                    e.localizedMessage ?: "Unable to load assessment scores.",
                    "Load Scores Failed"
                )
            }
        }

}
