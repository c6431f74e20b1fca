/*
 * Callback that hides the post editor, except while a feed post is still being submitted.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClosePostEditorIfIdle(
    private val isPostingToFeed: MutableState<Boolean>,
    private val postEditorOpen: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // While a submission is in flight the call does nothing, so the editor stays open.
        if (!isPostingToFeed.value) postEditorOpen.value = false
    }
}
