/*
 * Callback that hides the post menu by setting its shared visibility state to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HidePostMenuAction(private val showPostMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showPostMenu.value = false
    }
}
