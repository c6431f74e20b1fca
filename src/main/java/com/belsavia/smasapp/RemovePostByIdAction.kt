/*
 * A (String) -> Unit handler that removes a deleted post from the feed state by rebuilding the
 * list without that id.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

/**
 * Drops every post whose id matches, including duplicates, and stores a new list so observers see
 * a changed value.
 */
class RemovePostByIdAction(
    private val posts: MutableState<List<StudentClassPost>>,
) : (String) -> Unit {
    override fun invoke(deletedId: String) {
        val currentPosts: List<StudentClassPost> = posts.value
        val destination: ArrayList<StudentClassPost> = ArrayList()
        for (element: StudentClassPost in currentPosts) {
            if (element.post_id != deletedId) {
                destination.add(element)
            }
        }
        // An id not in the list yields a new list with the same posts.
        posts.value = destination
    }
}
