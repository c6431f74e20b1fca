/*
 * Adds one to reloadTick on each call, so anything keyed on its value sees a change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ReloadTickIncrement(
    private val reloadTick: MutableState<Int>,
) : Function0<Unit> {

    override operator fun invoke() {
        reloadTick.value = reloadTick.value + 1
    }
}
