/*
 * Wraps a logs refresh so that each call launches it in a new coroutine on the given scope, always
 * with showLoading set to true.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAdminActivityLogsAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminActivityLogs: (showLoading: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            refreshAdminActivityLogs(true)
        }
    }
}
