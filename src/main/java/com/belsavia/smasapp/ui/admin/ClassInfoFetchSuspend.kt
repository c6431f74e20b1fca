/*
 * Fetches the educator task list for a class's classId from the admin API service and returns the
 * response untyped.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import com.belsavia.smasapp.network.AdminApiClient

suspend fun fetchClassEducatorTasks(classInfo: ClassInfo): Any {
    val apiService = AdminApiClient.getAdminApiService()
    return apiService.listEducatorTasks(classInfo.classId)
}
