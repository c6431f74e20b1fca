/*
 * Click handler that switches the meet-link field into editing mode.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class StartEditingLinkAction(private val editingLink: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        editingLink.value = true
    }
}
