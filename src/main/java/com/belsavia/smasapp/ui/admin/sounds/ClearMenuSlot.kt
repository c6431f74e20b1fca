/*
 * Callable action that closes the open slot menu by setting the shared menu-slot state to null.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState

class ClearMenuSlot(
    private val menuSlot: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        menuSlot.value = null
    }
}
