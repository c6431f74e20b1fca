/*
 * Action that closes the gradebook add menu by writing false into the shared open flag the caller
 * passes in.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CloseGradebookAddMenuAction(
    private val gradebookAddMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        gradebookAddMenuOpen.value = false
    }
}
