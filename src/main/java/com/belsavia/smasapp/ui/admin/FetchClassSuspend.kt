/*
 * Suspending callable that fetches the removed-student list for its stored class id from the admin
 * API service.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

private class FetchClassSuspend(private val classId: String) {
  suspend operator fun invoke(): List<app.dto.AdminRemovedStudent> =
    AdminApiClient.getAdminApiService().listRemovedStudents(classId)
}
