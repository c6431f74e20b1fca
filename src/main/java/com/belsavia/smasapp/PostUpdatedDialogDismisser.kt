/*
 * Dismiss callback that hides the post-updated dialog by setting its shared visibility flag false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class PostUpdatedDialogDismisser(
    private val showPostUpdatedDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPostUpdatedDialog.value = false
    }
}
