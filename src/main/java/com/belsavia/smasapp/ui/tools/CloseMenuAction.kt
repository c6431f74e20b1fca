/*
 * Click handler that hides a menu by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class CloseMenuAction(
    private val menu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = run<Unit> { menu.value = false }
}
