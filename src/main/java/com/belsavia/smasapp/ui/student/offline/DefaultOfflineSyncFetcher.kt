package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiClient

/**
 * Always uses ApiClient.getService(), so a different api cannot be passed in.
 */
internal suspend fun DefaultOfflineSyncFetcher() = ApiClient.getService().getStudentGradebookScores()
