package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiClient

/**
 * Uses the shared ApiClient.getService() to call getOfficialGrades for classId.
 */
internal suspend fun ClassLeaderboardFetcher(classId: String) =
    ApiClient.getService().getOfficialGrades(classId)
