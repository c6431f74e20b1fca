/*
 * Requests the attendance record for one class and schedule on the date held in the selected-date
 * state, read at call time, and returns the service call's result unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo

internal suspend fun FetchClassScheduleEffect(
    classInfo: ClassInfo,
    scheduleId: String,
    selectedDate: MutableState<String>
) = AdminApiClient.getAdminApiService().getAttendanceRecordByDate(classInfo.classId, scheduleId, selectedDate.value)
