/*
 * Renders one student row in a lazy list as a status message, with fallbacks for missing names and
 * courses.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dto.StudentClassMember

class StudentLazyItem(
    private val student: StudentClassMember,
    private val onOpenPrivateConversation: (String, String, String?) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        StatusMessage(
            displayName = student.full_name.ifBlank { student.username },
            course = student.course.ifBlank { "Student" },
            username = student.username,
            rawProfilePicture = student.profile_picture,
            onOpenPrivateConversation = remember(onOpenPrivateConversation, student) {
                // Keyed on the callback and the student, so the action is rebuilt only when either
                // changes and otherwise survives recomposition.
                OpenStudentConversationAction(onOpenPrivateConversation, student)
            },
        )
    }
}
