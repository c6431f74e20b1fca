package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiClient

/**
 * Uses the shared ApiClient.service to call getOfficialGrades for classId.
 */
internal suspend fun ClassLeaderboardFetcher(classId: String) =
    ApiClient.service.getOfficialGrades(classId)
