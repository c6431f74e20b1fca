/*
 * Builds the drawer sheet content lambda, which renders the admin navigation rail and wires its
 * callbacks to Compose state passed in by the caller. A section pick is checked with
 * hasEntitlement against the phase-2 profile, and a denied pick sets a status message flagged as
 * an error instead. Both a section pick and a logout click close the drawer asynchronously in the
 * given scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ModalDrawerSheetContent(
    contract: AdminDashboardContract,
    showAdminAvatarEditor: androidx.compose.runtime.MutableState<Boolean>,
    selectedSection: androidx.compose.runtime.MutableState<AdminSection>,
    scope: CoroutineScope,
    studentActionStatusMessage: androidx.compose.runtime.MutableState<String?>,
    studentActionStatusIsError: androidx.compose.runtime.MutableState<Boolean>,
    drawerState: DrawerState,
    showLogoutConfirmation: androidx.compose.runtime.MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
                AdminNavigationRail(
                    modifier = Modifier.fillMaxHeight(),
                    dashboard = contract.dashboard,
                    phase2Profile = contract.phase2Profile,
                    selectedSection = selectedSection.value,
                    onAvatarClick = { showAdminAvatarEditor.value = true },
                    onSelectSection = { section ->
                        if (hasEntitlement(contract.phase2Profile, section)) {
                            // Only entitled sections change the selection; the drawer is closed
                            // below in either case.
                            selectedSection.value = section
                        } else {
                            // A denied section leaves the current selection unchanged and shows
                            // its message with the error flag set.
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
