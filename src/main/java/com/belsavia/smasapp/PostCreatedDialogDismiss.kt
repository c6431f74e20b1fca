/*
 * Closes the post-created dialog by setting the shared flag to false; calling it again leaves the
 * flag false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class PostCreatedDialogDismiss(
    private val showPostCreatedDialogDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showPostCreatedDialogDelegate.value = false
    }
}
