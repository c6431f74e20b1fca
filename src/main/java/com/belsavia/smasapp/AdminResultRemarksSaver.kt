/*
 * Applies edited remarks for one quiz result to the local cache, and to the open detail view if it
 * shows that result. The cached results list for the username and the single cached detail are
 * patched separately, so either can be updated without the other.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import com.belsavia.smasapp.data.local.LocalCacheStore

internal suspend fun saveAdminResultRemarks(
    localSyncRepository: LocalCacheStore,
    selectedUsername: String,
    result: AdminStudentQuizResultItem,
    remarks: String,
    adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>
) {
    val cachedResults = localSyncRepository.getCachedResults(selectedUsername)
    // An empty list is not rewritten. Otherwise every item is kept, and only the one with a
    // matching result_id gets the new remarks.
    if (cachedResults.isNotEmpty()) {
        val updatedResults = cachedResults.map { item ->
            if (item.result_id == result.result_id) item.copy(remarks = remarks) else item
        }
        localSyncRepository.replaceResultsForUsername(selectedUsername, updatedResults)
    }

    localSyncRepository.getCachedResultDetail(result.result_id)?.let { cachedDetail ->
        val updatedDetail = cachedDetail.copy(
            data = cachedDetail.data.copy(remarks = remarks)
        )
        localSyncRepository.upsertCachedResultDetail(selectedUsername, updatedDetail)
        // The shown detail is replaced only when it is the same result, so saving remarks for
        // another result leaves the current view alone.
        if (adminSelectedResultDetail.value?.result_id == result.result_id) {
            adminSelectedResultDetail.value = updatedDetail
        }
    }
}
