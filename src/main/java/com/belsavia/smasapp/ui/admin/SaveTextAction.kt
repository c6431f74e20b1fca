/*
 * No-argument callback that passes the state's current text to onSave at the moment it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SaveTextAction(private val onSave: (String) -> Unit, private val value: MutableState<String>) : () -> Unit {
    override fun invoke() = onSave(value.value)
}
