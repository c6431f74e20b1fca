/*
 * Fetches one class's attendance schedules from the admin client and keeps a stored copy in step
 * through two injected callbacks. It returns the class, the schedules, and a flag for an empty
 * fallback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient

// Uses the remote schedules when available and caches them; otherwise falls back to the cached copy.
internal suspend fun loadEducatorClassSchedules(
    ownerAdminUsername: String,
    classItem: StudentClassSummary,
    onGetCachedEducatorClassAttendanceSchedules: suspend (
        ownerAdminUsername: String,
        classId: String
    ) -> List<AdminClassScheduleItem>,
    onReplaceEducatorClassAttendanceSchedules: suspend (
        ownerAdminUsername: String,
        classId: String,
        schedules: List<AdminClassScheduleItem>
    ) -> Unit
): Triple<StudentClassSummary, List<AdminClassScheduleItem>, Boolean> {
    // runCatching turns any thrown exception, such as a network failure, into null, so it takes
    // the same path as an unsuccessful response.
    val schedules = runCatching {
        val response = AdminRetrofitClient.getInstance().getEducatorClassAttendanceSchedules(classItem.class_id)
        // The response counts only when HTTP succeeds and the body's success flag is true; a
        // successful body with null schedules still yields null.
        if (response.isSuccessful && response.body()?.success == true) {
            response.body()?.schedules
        } else {
            null
        }
    }.getOrNull()

    if (schedules == null) {
        val cached = onGetCachedEducatorClassAttendanceSchedules(
            ownerAdminUsername,
            classItem.class_id
        )
        // The flag is true only here with an empty cache, e.g. offline with nothing stored gives
        // (class, [], true).
        return Triple(classItem, cached, cached.isEmpty())
    }

    // Fresh remote results go to the replace callback before returning.
    onReplaceEducatorClassAttendanceSchedules(
        ownerAdminUsername,
        classItem.class_id,
        schedules
    )
    return Triple(classItem, schedules, false)
}
