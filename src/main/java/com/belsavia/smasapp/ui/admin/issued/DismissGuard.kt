/*
 * Wraps a dismiss callback so any call made while saving is true does nothing.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.MutableState

class DismissGuard(private val onDismiss: () -> Unit, private val saving: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        if (saving.value) return
        onDismiss()
    }
}
