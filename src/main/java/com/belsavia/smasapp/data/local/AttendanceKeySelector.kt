/*
 * Gives every attendance response the same constant key, so all such items collapse onto one key.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.StudentClassAttendanceResponse

private object AttendanceKeySelector : (StudentClassAttendanceResponse) -> String {
    override fun invoke(item: StudentClassAttendanceResponse) = "__single__"
}
