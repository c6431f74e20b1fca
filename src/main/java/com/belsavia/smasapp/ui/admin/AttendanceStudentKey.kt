/*
 * Keys lazy list items by student username and ignores the index, so usernames must be unique.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

internal object AttendanceStudentKey : Function2<Int, AdminAttendanceStudentItem, Any> {
    override fun invoke(
        index: Int,
        student: AdminAttendanceStudentItem
    ): Any = student.username
}
