package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminClassAttendanceRecordsResponse

private object ItemValueLambda : (AdminClassAttendanceRecordsResponse) -> Any? {
    /**
     * Only the success flag is extracted.
     */
    override fun invoke(p1: AdminClassAttendanceRecordsResponse) = p1.success
}
