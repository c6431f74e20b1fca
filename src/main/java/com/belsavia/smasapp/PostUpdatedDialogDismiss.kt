package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

// Small class extracted from a compose lambda.
private class PostUpdatedDialogDismiss(
    private val showPostUpdatedDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Dismisses the post-updated dialog by clearing its visibility flag.
     */
    override fun invoke() {
        showPostUpdatedDialog.value = false
    }
}
