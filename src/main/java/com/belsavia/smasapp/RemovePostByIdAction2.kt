/*
 * Removes every post whose post_id equals the given id, writing a new list back into the state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class RemovePostByIdAction2(
    private val posts: MutableState<List<StudentClassPost>>,
) : (String) -> Unit {
    override fun invoke(deletedId: String) {
        val result = ArrayList<StudentClassPost>()
        val postsList = posts.value
        for (post in postsList) {
            if (post.post_id != deletedId) result.add(post)
        }
        // Ids a, b, a minus a leave [b]; a fresh list replaces the old one.
        posts.value = result
    }
}
