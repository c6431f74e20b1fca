/*
 * Hides the menu by setting its state to false first, then runs the onCreate callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CloseMenuAction5(private val onCreate: () -> Unit, private val menu: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        menu.value = false
        onCreate()
    }
}
