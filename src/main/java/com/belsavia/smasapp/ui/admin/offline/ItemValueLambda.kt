/*
 * Function object that returns the success value of a class attendance records response.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminClassAttendanceRecordsResponse

private object ItemValueLambda : (AdminClassAttendanceRecordsResponse) -> Any? {
    override fun invoke(response: AdminClassAttendanceRecordsResponse) = response.success
}
