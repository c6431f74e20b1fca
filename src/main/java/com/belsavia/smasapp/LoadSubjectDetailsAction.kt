/*
 * Fetches details for the stored subject code and class id through the admin API service and
 * returns whatever that call returns, which may be null.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal class LoadSubjectDetailsAction(
    private val subjectCode: String,
    private val classId: String,

) : suspend (CoroutineScope) -> TosLookupSubjectDetails? {
    override suspend operator fun invoke(scope: CoroutineScope): TosLookupSubjectDetails? =
        AdminApiClient.adminApiService.fetchSubjectDetails(subjectCode, classId = classId)
}
