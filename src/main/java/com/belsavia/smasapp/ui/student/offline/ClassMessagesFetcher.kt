/*
 * Returns api.getStudentAttendance for classId, using whichever ApiService the caller passes in.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassMessagesFetcher(
    api: ApiService,
    classId: String,
) = api.getStudentAttendance(classId)
