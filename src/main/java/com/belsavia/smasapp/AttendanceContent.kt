/*
 * Private composable that passes the attendance data, loading flag, error message, colours and
 * refresh callback unchanged to AttendanceScreen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassAttendanceResponse

@Composable
private fun AttendanceContent(
    attendance: StudentClassAttendanceResponse,
    isLoading: Boolean,
    errorMessage: String?,
    visuals: EducatorColors,
    onRefresh: () -> Unit,
) {
    AttendanceScreen(
        attendance = attendance,
        isLoading = isLoading,
        errorMessage = errorMessage,
        visuals = visuals,
        onRefresh = onRefresh,
    )
}
