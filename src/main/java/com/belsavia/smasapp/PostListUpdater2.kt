/*
 * Replaces every post whose post_id matches the updated post; when none matches, the state is
 * still reassigned with equal content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class PostListUpdater2(
    private val posts: MutableState<List<StudentClassPost>>
) : Function1<StudentClassPost, Unit> {
    override fun invoke(updated: StudentClassPost) {
        posts.value = posts.value.map {
            if (it.post_id == updated.post_id) updated else it
        }
    }
}
