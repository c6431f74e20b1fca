/*
 * Writes false into the shared state, so repeated calls just leave the menu closed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/** Closes the type dropdown menu. */
internal class CloseTypeMenuAction(
    private val typeMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit = run { typeMenu.value = false }
}
