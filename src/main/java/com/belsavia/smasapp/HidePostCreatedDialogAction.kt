/*
 * Callback that closes the post-created dialog by clearing its shared visibility flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HidePostCreatedDialogAction(private val showPostCreatedDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showPostCreatedDialog.value = false
    }
}
