package app.dto

/**
 * A student on a schedule's attendance list: the same class as the local cache's and the
 * dashboard's (data.model).
 */
typealias AdminAttendanceStudentItem = com.belsavia.smasapp.data.model.AdminAttendanceStudentItem
