/*
 * Callback object that closes a menu by setting the shared menuOpen to false.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

class MenuCloseSetter(private val menuOpen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuOpen.value = false
    }
}
