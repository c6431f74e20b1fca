/*
 * Builds a handler that records a comment as removed and drops its reports from the list.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassContentReportItem

import androidx.compose.runtime.MutableState

    /**
     * Adding an id that is already in the set changes nothing. The filter removes every report
     * with that comment_id, not only the first one.
     */
    private fun RemoveCommentAction(removedCommentIds: MutableState<Set<String>>, contentReports: MutableState<List<ClassContentReportItem>>) =
        { commentId: String ->
            removedCommentIds.value = removedCommentIds.value + commentId
            contentReports.value = contentReports.value.filter { it.comment_id != commentId }
        }
