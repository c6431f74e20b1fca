/*
 * Closes the menu and raises the clear-confirmation flag in one handler; both are shared Compose
 * state, so their readers recompose.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class CloseMenuShowClearConfirmAction(
    private val menuOpen: MutableState<Boolean>,
    private val confirmClear: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        menuOpen.value = false
        confirmClear.value = true
    }
}
