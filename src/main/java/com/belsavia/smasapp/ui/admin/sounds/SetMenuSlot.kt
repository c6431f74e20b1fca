/*
 * Callable action that opens the menu for its slot by storing the slot name in the shared
 * menu-slot state.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState

class SetMenuSlot(
    private val slot: String,
    private val menuSlot: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        menuSlot.value = slot
    }
}
