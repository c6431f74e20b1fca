/*
 * Wraps a Boolean MutableState as a function; invoking it replaces the state's value, last call
 * wins.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearPinnedToggleAction(
    private val clearPinned: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearPinned.value = value
    }
}
