/*
 * Callback object that opens a menu by setting the shared menuOpen to true.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

class MenuOpenSetter(private val menuOpen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuOpen.value = true
    }
}
