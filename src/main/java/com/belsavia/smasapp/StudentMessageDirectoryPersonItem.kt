/*
 * Turns one class member into a directory row whose tap opens a private conversation keyed by the
 * member's username.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.model.StudentClassMember

/**
 * Directory row for another student; tapping it opens a private conversation.
 */
@Composable
private fun LazyItemScope.StudentMessageDirectoryPersonItem(
    student: StudentClassMember,
    onOpenPrivateConversation: (contactLogin: String, displayName: String, picUrl: String) -> Unit,
) {
    val entryDisplayName = student.full_name.ifBlank { student.username }
    // Students with a blank course get the generic label Student.
    val studentMetaLabel = student.course.ifBlank { "Student" }
    // Kept across recompositions until the handler or student changes, so the row gets a stable
    // lambda; the display name repeats the username fallback above.
    val openStudentDm = remember(onOpenPrivateConversation, student) {
        { onOpenPrivateConversation(student.username, student.full_name.ifBlank { student.username }, student.profile_picture) }
    }
    StudentMessageDirectoryPersonRow(
        title = entryDisplayName,
        subtitle = studentMetaLabel,
        contactLoginForOnline = student.username,
        profilePictureUrl = student.profile_picture,
        onClick = openStudentDm,
    )
}
