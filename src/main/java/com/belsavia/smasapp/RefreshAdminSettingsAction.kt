/*
 * Each invoke launches AdminSettingsRefreshLambda in coroutineScope with the settings state and
 * refresh function, and returns without waiting for the refresh.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAdminSettingsAction(
    private val coroutineScope: CoroutineScope,
    private val adminSettingsInfo: MutableState<Any?>,
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(
            block = AdminSettingsRefreshLambda(
                adminSettingsInfo = adminSettingsInfo,
                refreshAdminSettingsInfo = refreshAdminSettingsInfo,
            ),
        )
    }
}
