/*
 * Fetches attendance summaries one class at a time, keeps the successful ones, and writes their
 * average rate, weighted by each class's total, into Compose state. The loaded flag is set last.
 * For example, a rate of 0.8 over a total of 10 and a rate of 0.5 over 30 give (8 + 15) / 40 =
 * 0.575.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassAttendanceSummary
import com.belsavia.smasapp.network.ApiClient

internal suspend fun AttendanceRateLoader(
    classIds: List<String>,
    attendanceRate: MutableState<Double?>,
    attendanceLoaded: MutableState<Boolean>
) {
    val summaries = mutableListOf<StudentClassAttendanceSummary>()
    for (classId in classIds) {
        try {
            val response = ApiClient.getService().getStudentAttendance(classId)
            // A missing body, success false or null summary drops the class silently.
            response.body()?.takeIf { body -> body.success }?.summary?.let { summary ->
                summaries.add(summary)
            }
        } catch (e: Exception) {
            // A class whose attendance cannot be loaded is left out of the average
        }
    }

    // Zero-total summaries would add nothing, so they are left out.
    val validSummaries = summaries.filter { summary -> summary.total > 0 }
    val weightedTotal = validSummaries.sumOf { summary -> summary.total }
    attendanceRate.value = if (weightedTotal > 0) {
        validSummaries.sumOf { summary -> summary.attendance_rate * summary.total } / weightedTotal
    } else {
        // Null when no class contributed, including an empty classIds list.
        null
    }
    attendanceLoaded.value = true
}
