/*
 * Replaces each post that shares the updated post's post_id and assigns a new list in the same
 * order. With no match, the contents stay the same.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class UpdatePostInList(
    private val posts: MutableState<List<StudentClassPost>>
) : Function1<StudentClassPost, Unit> {
    override fun invoke(updated: StudentClassPost) {
        posts.value = posts.value.map { pending ->
            if (pending.post_id == updated.post_id) updated else pending
        }
    }
}
