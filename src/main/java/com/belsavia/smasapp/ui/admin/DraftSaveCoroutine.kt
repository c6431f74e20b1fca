/*
 * Watches the gradebook drafts and hands each change to PersistDraftsAction together with the
 * store, key and saved scores.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Persists the gradebook drafts whenever the observed drafts change. */
class DraftSaveCoroutine(
    val drafts: b0.x_2,
    val draftStore: GradebookDraftStore,
    val draftKey: String,
    val saved: Map<Int, Double>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits when the state read by DraftsSnapshot changes to an unequal value,
        // and collectLatest cancels a save that is still running once a newer value arrives; this
        // runs until the scope is cancelled.
        snapshotFlow(DraftsSnapshot(drafts))
            .collectLatest(PersistDraftsAction(draftStore, draftKey, saved, null))
    }
}
