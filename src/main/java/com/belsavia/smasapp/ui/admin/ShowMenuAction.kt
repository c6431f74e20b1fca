/*
 * A callback that sets the shared menu state to true whenever it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowMenuAction(private val menu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menu.value = true
    }
}
