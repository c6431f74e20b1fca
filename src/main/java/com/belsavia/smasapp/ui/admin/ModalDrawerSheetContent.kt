package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drawer body that wires the navigation rail to dashboard state, entitlement checks and logout.
 */
private class ModalDrawerSheetContent(
    private val contract: AdminDashboardContract,
    private val showAdminAvatarEditor: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedSection: androidx.compose.runtime.MutableState<AdminSection>,
    private val scope: CoroutineScope,
    private val studentActionStatusMessage: androidx.compose.runtime.MutableState<String>,
    private val studentActionStatusIsError: androidx.compose.runtime.MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val showLogoutConfirmation: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
                    AdminNavigationRail(
                        modifier = Modifier.fillMaxHeight(),
                        dashboard = contract.dashboard,
                        phase2Profile = contract.phase2Profile,
                        selectedSection = selectedSection.value,
                        onAvatarClick = { showAdminAvatarEditor.value = true },
                        onSelectSection = { section ->
                            if (hasEntitlement(contract.phase2Profile, section)) {
                                selectedSection.value = section
                            } else {
                                studentActionStatusMessage.value = entitlementUnavailableMessage(section)
                                studentActionStatusIsError.value = true
                            }
                            scope.launch { drawerState.close() }
                        },
                        onLogoutClick = {
                            scope.launch { drawerState.close() }
                            showLogoutConfirmation.value = true
                        },
                    )

    }

}
