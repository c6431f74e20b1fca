/*
 * Calls getOfficialGrades on the given api for classId and returns its result.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassAttendanceFetcher(
    api: ApiService,
    classId: String,
) = api.getOfficialGrades(classId)
