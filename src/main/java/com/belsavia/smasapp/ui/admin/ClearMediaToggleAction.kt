/*
 * Callback wrapper that writes each Boolean it receives straight into the held MutableState.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearMediaToggleAction(
    private val clearMedia: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearMedia.value = value
    }
}
