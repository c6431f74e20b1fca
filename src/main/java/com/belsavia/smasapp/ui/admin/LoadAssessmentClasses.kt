/*
 * Suspend loader that fetches the educator classes from the admin API and stores them in
 * assessmentClasses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassesResponse
import app.dto.TaxonomyItem
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

class LoadAssessmentClasses(
    private val assessmentClasses: MutableState<List<TaxonomyItem>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching swallows any exception from the request or from reading the body, and treats
        // it the same as a missing response.
        val response: EducatorClassesResponse? = runCatching {
            AdminApiClient.getAdminApiService().listEducatorClasses().body()
        }.getOrNull()
        // If the body is missing or success is false, the current value is left as it was, so
        // earlier results stay.
        if (response != null) {
            val loaded = if (response.success) response else null
            if (loaded != null) {
                assessmentClasses.value = loaded.classes
            }
        }
    }
}
