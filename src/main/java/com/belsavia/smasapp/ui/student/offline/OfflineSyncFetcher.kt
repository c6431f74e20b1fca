/*
 * Returns api.getStudentGradebookScores; it takes no class id, only the ApiService to call.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun OfflineSyncFetcher(api: ApiService) = api.getStudentGradebookScores()
