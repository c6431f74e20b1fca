/*
 * Closes the post composer when it is dismissed, but keeps it open while a post is still being
 * sent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminClassPostComposerDismiss(
    private val isPosting: MutableState<Boolean>,
    private val showPostComposer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isPosting.value) {
            showPostComposer.value = false
        }
    }
}
