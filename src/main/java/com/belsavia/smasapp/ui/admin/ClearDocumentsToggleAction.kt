/*
 * Adapts a Boolean MutableState into a (Boolean) -> Unit callback that stores each received value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearDocumentsToggleAction(
    private val clearDocuments: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearDocuments.value = value
    }
}
