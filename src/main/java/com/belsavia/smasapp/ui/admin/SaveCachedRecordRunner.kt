/*
 * Holds the arguments for one cached attendance-record save and passes them to onSaveCachedRecord
 * when run() is called.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminAttendanceDayRecord

private class SaveCachedRecordRunner(
    private val onSaveCachedRecord: suspend (String, String, String, String, AdminAttendanceDayRecord, Boolean) -> Unit,
    private val owner: String,
    private val classId: String,
    private val scheduleId: String,
    private val attendanceDate: String,
    private val updatedRecord: AdminAttendanceDayRecord,
) {
    suspend fun run() {
        // The final argument is always true here.
        onSaveCachedRecord(
            owner, classId, scheduleId, attendanceDate, updatedRecord, true
        )
    }
}
