/*
 * Submits a gradebook transferee request through the admin API's transferGradeTransferee and
 * returns the response typed as Any.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradebookTransfereeRequest
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun RequestSubmitter(request: GradebookTransfereeRequest): Any =
    AdminApiClient.getAdminApiService().transferGradeTransferee(request)
