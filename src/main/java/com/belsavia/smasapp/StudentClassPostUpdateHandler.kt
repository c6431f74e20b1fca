/*
 * Applies an edited post in two steps. It first updates the shared in-memory state at once. It
 * then launches a coroutine in the supplied scope that upserts the post into the local repository.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StudentClassPostUpdateHandler(
    private val shared: StudentSharedState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalSyncRepository
) : Function1<StudentClassPost, Unit> {

    override fun invoke(updatedPost: StudentClassPost) {
        // The in-memory change comes first, so shared state shows the edit before the repository
        // write completes or even if it fails.
        shared.applyPostChange(updatedPost)
        coroutineScope.launch {
            saveStudentClassPost(studentFeedCache, updatedPost)
        }
    }
}
