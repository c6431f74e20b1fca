/*
 * Suspend block, launched with a CoroutineScope, that scrolls the score list to one student row
 * and then moves focus to that student's FocusRequester. It scrolls first, waits one frame, and
 * then looks up the requester keyed by student_user_id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import kotlinx.coroutines.CoroutineScope

internal class FocusStudentCoroutine(
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val studentIndex: Int,
    private val scoreListState: LazyListState,
    private val focusRequesters: Map<Int, FocusRequester>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
            runCatching { scoreListState.scrollToItem(studentIndex) }
            // An out-of-range index stops here without requesting focus, but the scroll above has
            // already been attempted.
            val sid = filteredStudents.getOrNull(studentIndex)?.student_user_id ?: return
            // Waiting one frame lets the row that was scrolled to compose and attach its
            // FocusRequester before focus is requested.
            withFrameNanos { }
            // requestFocus fails if the requester is not attached to a node yet, and runCatching
            // keeps that failure from ending the coroutine.
            runCatching { focusRequesters[sid]?.requestFocus() }
    }
}
