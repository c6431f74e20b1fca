/*
 * Click handler that first closes the menu by clearing menuOpen, then runs the delete-forever
 * callback.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

class DeleteForeverClick(
    private val onDeleteForever: () -> Unit,
    private val menuOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        menuOpen.value = false
        onDeleteForever()
    }
}
