/*
 * Opens a private conversation with a student. It passes the username, then full_name as the
 * display name (or the username when full_name is blank), then user_id.
 */
package com.belsavia.smasapp

import app.dto.StudentClassMember

private class OpenStudentConversationAction2(
    private val onOpenPrivateConversation: (String, String, Int) -> Unit,
    private val student: StudentClassMember,
) : () -> Unit {
    @Override
    override fun invoke() {
        val fullName = student.username
        val displayName = student.full_name
        onOpenPrivateConversation(
            fullName,
            if (displayName.isBlank()) student.username else displayName,
            student.user_id
        )
    }
}
