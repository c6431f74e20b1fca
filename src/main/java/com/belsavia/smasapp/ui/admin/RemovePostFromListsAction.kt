/*
 * Callback that removes one post, matched by post_id, from both the shared post list and the
 * content report list, so reports about that post disappear with it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassContentReportItem
import app.dto.StudentClassPost

class RemovePostFromListsAction(
    private val posts: MutableState<List<StudentClassPost>>,
    private val post: StudentClassPost,
    private val contentReports: MutableState<List<ClassContentReportItem>>,
) : () -> Unit {
    override fun invoke() {
        posts.value = posts.value.filter { it.post_id != post.post_id }
        contentReports.value = contentReports.value.filter { it.post_id != post.post_id }
    }
}
