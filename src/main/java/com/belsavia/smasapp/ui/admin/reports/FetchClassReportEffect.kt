/*
 * Requests the student list for the given class's id from the admin API service and returns the
 * response.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassSummary

suspend fun FetchClassReportEffect(classItem: StudentClassSummary) =
    AdminApiClient.getAdminApiService().listEducatorStudents(classItem.class_id)
