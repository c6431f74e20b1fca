/*
 * Callable that writes each received Boolean into the given MutableState, which notifies the
 * state's readers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowChairpersonOnTosSetter(
    private val showChairpersonOnTos: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        showChairpersonOnTos.value = value
    }
}
