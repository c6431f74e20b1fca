/*
 * Opens a menu by setting the shared open flag to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class OpenMenuAction3(private val menuOpen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuOpen.value = true
    }
}
