package app.dto

/**
 * A day of a schedule's attendance: the same class as the local cache's and the dashboard's
 * (data.model), so the server's record is shown, edited and cached as is.
 */
typealias AdminAttendanceDayRecord = com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
