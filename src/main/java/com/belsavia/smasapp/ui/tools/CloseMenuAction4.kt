/*
 * Click handler that closes a menu by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class CloseMenuAction4(private val menu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menu.value = false
    }
}
