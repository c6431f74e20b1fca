/*
 * Opens a private conversation with an instructor, passing the username, a display name and the
 * profile picture.
 */
package com.belsavia.smasapp

import app.dto.StudentClassInstructor

private class OpenInstructorConversationAction(private val onOpenPrivateConversation: (String, String, String) -> Unit, private val instructor: StudentClassInstructor) : () -> Unit {
    override fun invoke() {
        // A blank full name, for example " ", falls back to the username as the display name.
        onOpenPrivateConversation(
            instructor.username,
            instructor.full_name.takeUnless { fullName -> fullName.isBlank() } ?: instructor.username, instructor.profile_picture
        )
    }

}
