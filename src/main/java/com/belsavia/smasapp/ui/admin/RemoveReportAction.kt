/*
 * Resolves a content report after an action on it. The report always leaves the pending list; with
 * the "remove" action the reported content is also removed locally. Once no reports remain, the
 * reports view is hidden.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassContentReportItem
import app.dto.StudentClassPost

internal class RemoveReportAction(private val contentReports: MutableState<List<ClassContentReportItem>>, private val posts: MutableState<List<StudentClassPost>>, private val removedCommentIds: MutableState<Set<String>>, private val showContentReports: MutableState<Boolean>) : (ClassContentReportItem, String) -> Unit {
    override fun invoke(item: ClassContentReportItem, action: String) {
        contentReports.value = contentReports.value.filterNot { it.post_id == item.post_id && it.comment_id == item.comment_id }
        if (action == "remove") {
            val commentId = item.comment_id
            // A null comment id marks a post report, so the post and every remaining report on it,
            // including comment reports, go. Otherwise only the comment id is added to the removed
            // set.
            if (commentId == null) {
                posts.value = posts.value.filterNot { it.post_id == item.post_id }
                contentReports.value = contentReports.value.filterNot { it.post_id == item.post_id }
            } else {
                removedCommentIds.value = removedCommentIds.value + commentId
            }
        }
        if (contentReports.value.isEmpty()) showContentReports.value = false
    }
}
