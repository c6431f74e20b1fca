/*
 * Renders one class member as a tappable directory row that shows the name and course. A tap opens
 * a private conversation with that student through the callback.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.StudentClassMember

internal class StudentPersonItem(
    private val student: StudentClassMember,
    private val onOpenPrivateConversation: (String, String, String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val title = student.full_name.ifBlank {
            student.username
        }
        // A blank course falls back to the generic label Student.
        val subtitle = student.course.ifBlank {
            "Student"
        }
        StudentMessageDirectoryPersonRow(
            title = title,
            subtitle = subtitle,
            username = student.username,
            profilePicture = student.profile_picture
        ) {
            // The arguments go in the order username, display name, picture, and the display name
            // uses the same username fallback as the title.
            onOpenPrivateConversation(
                student.username,
                student.full_name.ifBlank {
                    student.username
                },
                student.profile_picture
            )
        }
    }
}
