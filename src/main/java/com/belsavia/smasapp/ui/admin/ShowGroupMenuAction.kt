/*
 * A no-argument callback that sets the shared showGroupMenu flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowGroupMenuAction(
    private val showGroupMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showGroupMenu.value = true
    }
}
