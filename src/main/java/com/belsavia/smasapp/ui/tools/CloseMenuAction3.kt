/*
 * Callback that closes a menu by setting menuOpen to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class CloseMenuAction3(
    private val menuOpen: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        menuOpen.value = false
    }
}
