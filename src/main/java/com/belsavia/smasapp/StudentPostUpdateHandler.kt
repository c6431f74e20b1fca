/*
 * Builds a callback that applies an edited post to shared student state right away, then hands it
 * to updateCachedPost in a coroutine on the given scope, so callers need not wait.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.ui.student.state.StudentSharedState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun studentPostUpdateHandler(
    shared: StudentSharedState,
    coroutineScope: CoroutineScope,
    studentFeedCache: LocalSyncRepository,
): (StudentClassPost) -> Unit = { updatedPost ->
    shared.applyPostChange(updatedPost)
    coroutineScope.launch { updateCachedPost(studentFeedCache, updatedPost) }
}
