/*
 * Dismiss handler for the post composer that hides it only when no post is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ComposerDismissAction(
    private val isPosting: MutableState<Boolean>,
    private val showPostComposer: MutableState<Boolean>,
) {
    operator fun invoke() {
        // A dismiss that arrives during posting is ignored, so the composer stays open.
        if (!isPosting.value) {
            showPostComposer.value = false
        }
    }
}
