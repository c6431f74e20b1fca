package com.belsavia.smasapp.data.local

import app.dto.StudentClassStudentsResponse

// Every response maps to the same key, so only one entry is kept.
object SingleKeyOfStudentsResponse: Function1<StudentClassStudentsResponse, Any> {
    /**
     * The key ignores its input, so any set of responses collapses to a single entry.
     */
    override fun invoke(response: StudentClassStudentsResponse): Any = "__single__"
}
