package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

/** Fetches class details from the API service. */
internal suspend fun fetchClassDetails(classId: String): ClassDetailsResponse =
    ApiClient.getService().listStudentAssessments(classId)
