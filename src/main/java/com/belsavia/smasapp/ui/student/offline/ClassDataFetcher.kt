/*
 * Returns the result of api.listStudentTasks for classId, suspending until the call completes.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassDataFetcher(
    api: ApiService,
    classId: String,
) = api.listStudentTasks(classId)
