/*
 * Callback that swaps an edited post into the shared list by matching post_id and keeps the order;
 * an unknown id leaves the contents unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class ReplacePostInList(private val posts: MutableState<List<StudentClassPost>>) : (StudentClassPost) -> Unit {
    override fun invoke(updated: StudentClassPost) {
        posts.value = posts.value.map { if (it.post_id == updated.post_id) updated else it }
    }
}
