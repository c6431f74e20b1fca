/*
 * Wraps one class so that a suspend call can fetch that class's attendance schedules from the
 * admin API, returning the result untyped as Any.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import com.belsavia.smasapp.network.AdminApiClient

private class ClassItemFetchCoroutine(
    private val classItem: ClassInfo,
) {
    suspend fun fetch(): Any {
        return AdminApiClient.adminApiService().listAttendanceSchedulesForClass(classItem.getClassId())
    }
}
