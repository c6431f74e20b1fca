/*
 * Renders one instructor as a tappable directory row with the fixed subtitle Instructor. A tap
 * passes the username, display name and profile picture to the private conversation callback.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.StudentClassInstructor

internal class InstructorPersonItem(
    private val instructor: StudentClassInstructor,
    private val onOpenPrivateConversation: (String, String, String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // When full_name is empty or only whitespace, the username is shown instead.
        val title = instructor.full_name.ifBlank {
            instructor.username
        }
        StudentMessageDirectoryPersonRow(
            title = title,
            subtitle = "Instructor",
            username = instructor.username,
            profilePicture = instructor.profile_picture
        ) {
            // The arguments go in the order username, display name, picture, and the display name
            // uses the same blank-name fallback as the title.
            onOpenPrivateConversation(
                instructor.username,
                instructor.full_name.ifBlank {
                    instructor.username
                },
                instructor.profile_picture
            )
        }
    }
}
