package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dto.StudentClassMember

/**
 * Row for one classmate that opens a private conversation when tapped.
 */
internal class StudentListItem(
    private val student: StudentClassMember,
    private val onOpenPrivateConversation: (String, String, String) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        // A blank full name falls back to the username, so the row never shows an empty name.
        val displayName = student.getFullName().let { if (it.isBlank()) student.getUsername() else it }
        // A blank course falls back to the label "Student".
        val trackLabel = student.getCourse().let { if (it.isBlank()) "Student" else it }
        val username = student.getUsername()
        val profilePicture = student.getProfilePicture()

        // Keeps the click handler as long as the callback and the student stay the same.
        composer.startReplaceableGroup(-1601621243)
        // `or` rather than `||` so both changed() calls always run and each records its slot in
        // the composer.
        val invalid = composer.changed(onOpenPrivateConversation) or composer.changed(student)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, so the handler is built on the
        // first composition as well.
        if (invalid || onClick === Composer.Empty) {
            onClick = OpenStudentConversation(onOpenPrivateConversation, student)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        composer.endReplaceableGroup()

        ClassmateRow(
            displayName,
            trackLabel,
            false,
            username,
            profilePicture,
            0,
            onClickAction,
            composer,
            0,
            36
        )
    }
}
