/*
 * Returns api.listStudentAssessments for classId from the ApiService instance the caller supplies.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassRosterFetcher(
    api: ApiService,
    classId: String,
) = api.listStudentAssessments(classId)
