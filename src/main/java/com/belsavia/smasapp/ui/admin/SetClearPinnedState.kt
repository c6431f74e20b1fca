/*
 * One-argument callable that writes the Boolean it is given into the clearPinned state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetClearPinnedState(
    private val clearPinned: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) { clearPinned.value = value }
}
