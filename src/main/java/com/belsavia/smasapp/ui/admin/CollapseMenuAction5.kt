/*
 * Callback that closes a menu by setting its expanded state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CollapseMenuAction5(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
