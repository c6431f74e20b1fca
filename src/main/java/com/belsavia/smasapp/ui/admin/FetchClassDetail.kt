package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

/**
 * Fetch the students of a given class from the backend.
 */
private suspend fun FetchClassDetail(classId: String) : Response<List<EducatorStudent>> {
    // Returns the raw response; callers must check success before using the student list.
    return AdminApiClient.getAdminApiService().listEducatorStudents(classId)
}
