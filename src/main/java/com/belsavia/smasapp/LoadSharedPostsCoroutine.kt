/*
 * Fetches each shared class's feed in order, then passes the member's username and all feeds to
 * postsByAuthor and publishes its result as the post list. The loading flag is raised for the
 * whole operation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import app.dto.StudentClassMember
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.ApiClient
import util.postsByAuthor

private suspend fun LoadSharedPostsCoroutine(sharedClasses: List<ClassSummary>, member: StudentClassMember, isLoadingPosts: MutableState<Boolean>, posts: MutableState<List<StudentClassPost>>) {
    isLoadingPosts.value = true
    // A class whose feed fails to load contributes an empty list.
    val perClassFeeds = sharedClasses.map { summary ->
        try {
            // Asks for up to 100 posts per class; a null body or an unsuccessful response yields
            // an empty list, the same as an exception.
            ApiClient.getService().getClassFeed(summary.getClassId(), 100).b?.takeIf { it.success }?.getPosts().orEmpty()
        } catch (_: Exception) {
            emptyList()
        }
    };
    posts.value = postsByAuthor(member.getUsername(), perClassFeeds);
    isLoadingPosts.value = false
}
