/*
 * Requests one student's results from the admin API, keyed by the student's username.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentItem

private suspend fun fetchStudentRemote(student: AdminStudentItem) =
    AdminApiClient.adminApiService.getStudentResults(student.username)
