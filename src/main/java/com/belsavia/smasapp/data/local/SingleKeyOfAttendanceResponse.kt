package com.belsavia.smasapp.data.local

import app.dto.StudentClassAttendanceResponse

// Every response maps to the same key, so only one entry is kept.
object SingleKeyOfAttendanceResponse: Function1<StudentClassAttendanceResponse, Any> {
    /**
     * The key ignores its input, so any set of responses collapses to a single entry.
     */
    override fun invoke(response: StudentClassAttendanceResponse): Any = "__single__"
}
