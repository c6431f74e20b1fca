/*
 * Suspending loader that fetches the class's grading system and stores the effective term list in
 * shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo

class LoadClassTermsAction(
    private val classInfo: ClassInfo,
    private val classTerms: MutableState<List<String>?>
) {
    suspend fun run() {
        // A thrown error or an unsuccessful response both become null, so a failed load changes
        // nothing.
        val effective = runCatching {
            AdminApiClient.adminApiService.getGradingSystem(classInfo.classId)
        }.getOrNull()?.takeIf { it.isSuccessful }?.body()?.getEffective()
        val termsFromApi = effective?.getTerms()
        // A null or empty list leaves the earlier terms in place.
        if (!termsFromApi.isNullOrEmpty()) {
            classTerms.value = termsFromApi
        }
    }
}
