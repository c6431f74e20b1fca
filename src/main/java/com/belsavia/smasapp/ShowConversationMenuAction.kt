/*
 * Opens the conversation menu by setting its shared visibility flag to true; it never sets the
 * flag back to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ShowConversationMenuAction(
    private val showConversationMenu: MutableState<Boolean>,

) : () -> Unit {
    override operator fun invoke() {
        showConversationMenu.value = true
    }
}
