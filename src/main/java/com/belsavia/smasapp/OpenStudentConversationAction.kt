/*
 * A no-argument callback bound to one classmate that passes username, display name and profile
 * picture, in that order, to the private-conversation handler.
 */
package com.belsavia.smasapp

import app.dto.StudentClassMember

/**
 * Opens a private chat with a classmate, using the username as the display name when the full name
 * is blank.
 */
class OpenStudentConversationAction(
    private val onOpenPrivateConversation: (String, String, String?) -> Unit,
    private val student: StudentClassMember,
) : () -> Unit {
    override fun invoke() {
        // ifBlank also treats a whitespace-only full name as missing.
        onOpenPrivateConversation(
            student.username,
            student.full_name.ifBlank { student.username },
            student.profile_picture,
        )
    }
}
