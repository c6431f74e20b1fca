/*
 * Builds a lazy list item that shows the dashboard section, passing the contract's profile,
 * dashboard, devices, loading flag and handlers through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The selection wrapper is remembered keyed on the callback, so a new wrapper is made only when a
 * different callback is passed.
 */
fun LazySectionItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminDashboardSection) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    AdminDashboardSection(
        profile = contract.phase2Profile,
        dashboard = contract.dashboard,
        registeredDevices = contract.registeredDevices,
        isLoadingDevices = contract.isLoadingDevices,
        onRefreshDevices = contract.onRefreshDevices,
        onRevokeDevice = contract.onRevokeDevice,
        onLogout = contract.onLogout,
        onSelectSection = remember(onSelectSection) { SelectSectionAction(onSelectSection) }
    )
}
