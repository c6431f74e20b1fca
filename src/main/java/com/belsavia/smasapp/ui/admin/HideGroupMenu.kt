/*
 * Dismiss handler that sets the shared showGroupMenu flag to false for whatever reads it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideGroupMenu(
    private val showGroupMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
            showGroupMenu.value = false
    }
}
