/*
 * Builds the admin drawer body, rendering AdminDrawerContent from the contract's dashboard and
 * profile data. Each drawer callback is a handler object that shares the caller's section,
 * status-message, drawer and logout state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.DrawerState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.coroutines.CoroutineScope

internal fun AdminDrawerSheetContent(
    contract: AdminDashboardContract,
    showAdminAvatarEditor: MutableState<Boolean>,
    selectedSection: MutableState<AdminSection>,
    scope: CoroutineScope,
    studentActionStatusMessage: MutableState<String?>,
    studentActionStatusIsError: MutableState<Boolean>,
    drawerState: DrawerState,
    showLogoutConfirmation: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    AdminDrawerContent(
        modifier = Modifier.fillMaxWidth(),
        overview = contract.getDashboard(),
        profile = contract.getPhase2Profile(),
        selectedSection = selectedSection.value,
        onLoadAdminAvatar = remember(showAdminAvatarEditor) { ShowAvatarEditorAction2(showAdminAvatarEditor) },
        onSectionSelect = SectionSelectHandler2(contract, scope, selectedSection, studentActionStatusMessage, studentActionStatusIsError, drawerState),
        onQuizGuidance = AdminQuizGuidanceAction(scope, drawerState),
        onLogout = DrawerLogoutClick(scope, drawerState, showLogoutConfirmation)
    )
}
