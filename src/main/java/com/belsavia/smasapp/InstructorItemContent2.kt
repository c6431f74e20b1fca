/*
 * Shows one instructor in a lazy list through StatusMessage, labelled Instructor, and passes a
 * callback that opens a private conversation with that instructor.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dto.StudentClassInstructor

@Composable
fun LazyItemScope.InstructorItemContent(
    instructor: StudentClassInstructor,
    onOpenPrivateConversation: (String, String, String) -> Unit
) {
    val fullName = instructor.full_name
    // A blank full name falls back to the username, so a full name of only spaces shows the
    // username.
    val displayName = if (fullName.isBlank()) instructor.username else fullName
    val username = instructor.username
    val profilePicture = instructor.profile_picture
    // Kept per callback and instructor so the same lambda is reused across recompositions; it
    // passes the raw full name, not the fallback.
    val onOpenConversation = remember(onOpenPrivateConversation, instructor) {
        {
            onOpenPrivateConversation(instructor.username, instructor.full_name, instructor.profile_picture)
        }
    }
    StatusMessage(
        displayName,
        "Instructor",
        false,
        username,
        profilePicture,
        0,
        onOpenConversation
    )
}
