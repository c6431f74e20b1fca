/*
 * Each call to invoke starts a new coroutine in the given scope, where a
 * RefreshDocumentsSettingsTask built around the stored suspend callback runs, and returns at once
 * without waiting for it to finish.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminDocumentsRefreshAction private constructor(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDocumentsSettings: suspend (Boolean) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        coroutineScope.launch { RefreshDocumentsSettingsTask(refreshAdminDocumentsSettings).refreshDocumentsSettings() }
    }

    companion object {
        fun newInstance(coroutineScope: CoroutineScope, refreshAdminDocumentsSettings: suspend (Boolean) -> Unit) = AdminDocumentsRefreshAction(coroutineScope, refreshAdminDocumentsSettings)
    }
}
