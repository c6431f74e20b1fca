/*
 * Builds a callback that drops a deleted post from shared student state at once, then removes it
 * from the local cache in a coroutine launched on the given scope.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.ui.student.state.StudentSharedState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun studentPostDeletionHandler(
    shared: StudentSharedState,
    coroutineScope: CoroutineScope,
    studentFeedCache: LocalSyncRepository,
): (String) -> Unit = { deletedPostId ->
    shared.applyPostDeletion(deletedPostId)
    coroutineScope.launch { deleteCachedPost(studentFeedCache, deletedPostId) }
}
