package com.belsavia.smasapp

import app.dto.StudentClassMember

object CourseDisplayNameMapper : (StudentClassMember) -> String {
    override fun invoke(studentClassMember: StudentClassMember): String {
        val username = studentClassMember.username
        // Fall back to the user id when no username is set
        return if (username.isBlank()) studentClassMember.user_id.toString() else username
    }
}
