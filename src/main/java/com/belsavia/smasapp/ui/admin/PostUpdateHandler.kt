package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import posts.replace

/** Callback that replaces one post in the Posts screen list. */
class PostUpdateHandler(
    private val posts: MutableState<List<StudentClassPost>>
) : (StudentClassPost) -> Unit {
    /** Replaces [updatedPost] in the post list. */
    override fun invoke(updatedPost: StudentClassPost) {
        // Reassigning a new list is what notifies Compose state readers; the replacement rule
        // comes from posts.replace.
        posts.value = posts.value.replace(updatedPost)
    }
}
