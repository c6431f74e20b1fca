/*
 * Exposes a MutableState<Boolean> as a callback; every invocation overwrites the state with its
 * argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearLinksToggleAction(
    private val clearLinks: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearLinks.value = value
    }
}
