/*
 * Captures the current student's identity, the post and media callbacks and a label, and when
 * invoked inside composition renders them through CommentInput in that same order.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class StudentHeaderComposable(
    private val visuals: AppPalette,
    private val currentStudentUsername: String?,
    private val currentStudentFullName: String?,
    private val currentStudentAvatarUrl: String?,
    private val onAddPost: () -> Unit,
    private val onAddMedia: () -> Unit,
    private val label: String,
) {
    @Composable
    operator fun invoke() {
        CommentInput(visuals, currentStudentUsername, currentStudentFullName, currentStudentAvatarUrl, onAddPost, onAddMedia, label)
    }
}
