/*
 * Loads the signed-in student's schedule and own class list from the API and publishes both into
 * Compose state. The two requests run one after the other, and a failure in either becomes null
 * rather than an exception. A successful schedule body feeds the holiday map, the holiday cache
 * and the structured schedule items, and a successful class list feeds enrolledClasses. Empty
 * lists are the fallback.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.schedule.HolidayMeetingsCache
import com.belsavia.smasapp.ui.schedule.ScheduleUtils

private class LoadScheduleAction(
    private val isLoadingSchedule: MutableState<Boolean>,
    private val holidayContext: Context,
    private val currentStudentUsername: String,
    private val holidayMeetings: MutableState<Map<String, Any>>,
    private val structuredScheduleItems: MutableState<List<Any>>,
    private val enrolledClasses: MutableState<List<StudentClassSummary>>
) {
    suspend operator fun invoke(): Unit {
        isLoadingSchedule.value = true
        // runCatching turns a thrown call into null, so a failed schedule request does not stop
        // the class list request.
        val scheduleResponse = runCatching { ApiClient.getService().getStudentSchedule() }
            .getOrNull()
        val classesListResponse = runCatching { ApiClient.getService().listOwnStudentClasses() }
            .getOrNull()
        // A response counts only when its body reports success; otherwise holidayMeetings and the
        // cache keep their previous contents.
        val scheduleBody = scheduleResponse?.body()?.takeIf { it.success }
        if (scheduleBody != null) {
            holidayMeetings.value = ScheduleUtils.buildHolidayMap(scheduleBody.holiday_meetings)
            HolidayMeetingsCache.saveMeetings(holidayContext, currentStudentUsername, scheduleBody.holiday_meetings)
        }
        structuredScheduleItems.value = scheduleBody?.class_schedule_items ?: emptyList()
        enrolledClasses.value = classesListResponse?.body()?.takeIf { it.success }?.classes ?: emptyList()
        isLoadingSchedule.value = false
    }
}
