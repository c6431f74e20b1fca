/*
 * Composable drawer content for the admin dashboard: it wraps a fixed-width modal drawer sheet
 * around AdminDrawerSheetContent and forwards every state holder to it unchanged. The caller owns
 * the drawer state, the coroutine scope, the status message and error flag, and the avatar-editor,
 * logout-confirmation and selected-section states. Changes made inside the sheet therefore show up
 * wherever those same states are read.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

internal class AdminNavDrawerContent(
    private val drawerWidth: Dp,
    private val thisWith: AdminDashboardContract,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val selectedSection: MutableState<AdminSection>,
    private val scope: CoroutineScope,
    private val studentActionStatusMessage: MutableState<String?>,
    private val studentActionStatusIsError: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val showLogoutConfirmation: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The sheet's container color is transparent, so the sheet paints no background of its
        // own.
        ModalDrawerSheet(
            modifier = Modifier.width(drawerWidth),
            drawerContainerColor = Color.Transparent,
            content = AdminDrawerSheetContent(
                thisWith,
                showAdminAvatarEditor,
                selectedSection,
                scope,
                studentActionStatusMessage,
                studentActionStatusIsError,
                drawerState,
                showLogoutConfirmation,
            ),
        )
    }
}
