/*
 * Function object that reads only the success flag of an attendance records response.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminClassAttendanceRecordsResponse

object ItemIdSelector : (AdminClassAttendanceRecordsResponse) -> Any {
    override fun invoke(it: AdminClassAttendanceRecordsResponse): kotlin.Boolean = it.success
}
