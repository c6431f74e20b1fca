/*
 * A no-argument callback that closes a menu by setting the shared open flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.Function0

internal class MenuCloseAction(private val menuOpenState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuOpenState.value = false
    }
}
