/*
 * Callable that adds one to a shared integer state, giving every reader of reloadToken a new value
 * to react to.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class IncrementReloadToken2(
    private val reloadToken: MutableIntState,
) : Function0<Unit> {
    override operator fun invoke() {
        reloadToken.intValue++
    }
}
