/*
 * Composable admin drawer. It shows an avatar that leads to the avatar editor, the profile's
 * display name, Classes and Messages entries, and a Log out entry at the bottom. All its state
 * lives in the MutableState holders passed in and is shared with the dashboard screen, so a tap
 * here writes to those holders and the screen picks up the change on its next recomposition.
 * Section taps go through AdminDashboardScreenLambdas.handleSelectSection together with the scope,
 * the status message holders and the drawer state. Log out only passes its confirmation flag on.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * drawerWidth is a plain number converted to dp at layout, so 300f gives a sheet 300.dp wide.
 */
internal class DrawerSheetContent(
    private val drawerWidth: Float,
    private val contract: AdminDashboardContract,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val selectedSection: MutableState<AdminSection>,
    private val scope: CoroutineScope,
    private val studentActionStatusMessage: MutableState<String?>,
    private val studentActionStatusIsError: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val showLogoutConfirmation: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The sheet's own container is transparent, so the background comes from whatever
        // surrounds the drawer.
        ModalDrawerSheet(modifier = Modifier.width(drawerWidth.dp), drawerContainerColor = Color.Transparent) {
            // The column scrolls so that entries stay reachable when the drawer is shorter than
            // its content. Padding is applied after verticalScroll, so it sits inside the scrolled
            // area and moves with the content.
            Column(
                modifier = Modifier.fillMaxHeight().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 22.dp)
            ) {
                // Tapping the avatar hands the avatar editor flag and true to
                // setShowAdminAvatarEditor. The picture itself is drawn from contract.profile at
                // 52 dp.
                Box(
                    modifier = Modifier.clickable { AdminDashboardScreenLambdas.setShowAdminAvatarEditor(showAdminAvatarEditor, true) }
                ) {
                    SmasAvatarCircle(profile = contract.profile, size = 52.dp)
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = contract.profile.displayName, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(18.dp))
                // Each entry compares the current section with its own, so at most one of Classes
                // or Messages is highlighted. A click passes that entry's section with the scope,
                // status message, error flag and drawer state.
                DrawerSheetContentMenuItem(
                    label = "Classes",
                    icon = Icons.Default.School,
                    selected = AdminDashboardScreenLambdas.selectedSectionValue(selectedSection) == AdminSection.Classes,
                    onClick = { AdminDashboardScreenLambdas.handleSelectSection(AdminSection.Classes, scope, selectedSection, studentActionStatusMessage, studentActionStatusIsError, drawerState) }
                )
                DrawerSheetContentMenuItem(
                    label = "Messages",
                    icon = Icons.Default.Email,
                    selected = AdminDashboardScreenLambdas.selectedSectionValue(selectedSection) == AdminSection.Messages,
                    onClick = { AdminDashboardScreenLambdas.handleSelectSection(AdminSection.Messages, scope, selectedSection, studentActionStatusMessage, studentActionStatusIsError, drawerState) }
                )
                Spacer(modifier = Modifier.weight(1f))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(12.dp))
                // Log out is never marked selected and leaves the section unchanged. It only
                // passes the confirmation flag and true to setShowLogoutConfirmation.
                DrawerSheetContentMenuItem(
                    label = "Log out",
                    icon = Icons.AutoMirrored.Filled.ExitToApp,
                    selected = false,
                    onClick = { AdminDashboardScreenLambdas.setShowLogoutConfirmation(showLogoutConfirmation, true) }
                )
            }
        }
    }
}
