/*
 * Composable that passes the admin profile, the optional subscription status, the device list, the
 * loading flag and the refresh, activation and revoke callbacks straight to
 * deviceManagementScreen. It holds no state of its own, so every change arrives from the caller
 * through these parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.EducatorSubscriptionStatusResponse

@Composable
internal fun DeviceManagementContent(
    profile: AdminProfileResponse,
    educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    devices: List<AdminRegisteredDevice>,
    isLoadingDevices: Boolean,
    onRefreshDevices: () -> Unit,
    onOpenSubscriptionActivation: () -> Unit,
    onRevokeDevice: (AdminRegisteredDevice) -> Unit,
) {
    deviceManagementScreen(
        profile,
        educatorSubscriptionStatus,
        devices,
        isLoadingDevices,
        onRefreshDevices,
        onOpenSubscriptionActivation,
        onRevokeDevice,
    )
}
