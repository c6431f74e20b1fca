/*
 * Turns a suspend refresh function into a plain callback. Each call launches a new coroutine in
 * the given scope that runs RefreshAdminHelpContentCoroutine.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchAdminHelpRefresh(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminHelpContent: suspend (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = RefreshAdminHelpContentCoroutine(refreshAdminHelpContent))
    }
}
