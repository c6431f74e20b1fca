/*
 * Bundles an admin profile, the mobile dashboard, the registered device list and its loading flag
 * with four callbacks. When invoked inside a composition, it forwards every one of them unchanged,
 * in the same order, to AdminScreen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice

private class AdminScreenContent(
    private val profile: AdminProfileResponse,
    private val dashboard: AdminMobileDashboardResponse,
    private val devices: List<AdminRegisteredDevice>,
    private val isLoadingDevices: Boolean,
    private val onRefreshDevices: Function0<Unit>,
    private val onRevokeDevice: Function1<String, Unit>,
    private val onAccountDeleted: Function0<Unit>,
    private val onBack: Function0<Unit>,
) {
    @Composable
    operator fun invoke() {
        AdminScreen(
            profile,
            dashboard,
            devices,
            isLoadingDevices,
            onRefreshDevices,
            onRevokeDevice,
            onAccountDeleted,
            onBack
        )
    }
}
