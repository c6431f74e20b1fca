/*
 * Closes the conversation menu by setting its visibility flag to false; calling it again changes
 * nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class DismissConversationMenu(
    private val showConversationMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showConversationMenu.value = false
    }
}
