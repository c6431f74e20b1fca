/*
 * Sets the menu state to closed before it runs the open callback, in that order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseMenuAndOpenAction(private val onOpen: () -> Unit, private val menuOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menuOpen.value = false
        onOpen()
    }
}
