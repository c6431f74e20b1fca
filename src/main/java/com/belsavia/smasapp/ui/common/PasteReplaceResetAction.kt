/*
 * Cancels a pending paste replacement by clearing the shared pending text to null.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

private class PasteReplaceResetAction(private val pendingReplace: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        pendingReplace.value = null
    }
}
