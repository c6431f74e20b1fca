/*
 * Builds a lazy-list item that hands the contract's profile, dashboard and device state to
 * AccountSubscriptionSection, with going back routed to the Overview section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Contract fields are read each time the returned lambda runs, not when this function is called.
 */
private fun AdminDashboardAccountItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    AccountSubscriptionSection(
        profile = contract.phase2Profile,
        dashboard = contract.dashboard,
        devices = contract.registeredDevices,
        isLoadingDevices = contract.isLoadingDevices,
        onRefreshDevices = contract.onRefreshDevices,
        onRevokeDevice = contract.onRevokeDevice,
        onBackToOverview = { onSelectSection(AdminSection.Overview) },
    )
}
