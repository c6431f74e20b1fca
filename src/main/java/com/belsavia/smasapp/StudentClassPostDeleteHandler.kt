/*
 * Handles a deleted post id in two steps. It first removes the post from the shared in-memory
 * state right away. It then launches a coroutine in the given scope that deletes the post from the
 * local repository.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentClassPostDeleteHandler(
    private val shared: StudentSharedState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalSyncRepository
) : Function1<String, Unit> {

    override fun invoke(deletedPostId: String) {
        // This runs before the launch, so shared state drops the post even if the repository
        // delete is slow or fails.
        shared.applyPostDeletion(deletedPostId)
        coroutineScope.launch {
            deleteStudentClassPost(studentFeedCache, deletedPostId)
        }
    }
}
