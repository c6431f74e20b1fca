/*
 * Replaces every post that shares the updated post's post_id, keeping the order, and writes a new
 * list so that observers of posts update.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class PostListUpdater(
    private val posts: MutableState<List<app.dto.StudentClassPost>>
) : (app.dto.StudentClassPost) -> Unit {
    override fun invoke(updated: app.dto.StudentClassPost) {
        this.posts.value = this.posts.value.map { existing ->
            if (existing.post_id == updated.post_id) updated else existing
        }
    }
}
