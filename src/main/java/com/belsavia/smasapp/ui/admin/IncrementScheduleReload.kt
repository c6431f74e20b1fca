/*
 * Increments schedulesReloadToken by one on each call, so every invocation writes a distinct value
 * to that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class IncrementScheduleReload(
        private val schedulesReloadToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        schedulesReloadToken.value = schedulesReloadToken.value + 1
    }
}
