package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse

/**
 * The educator menu of the dashboard's drawer, written from its caller (ModalDrawerSheetContent):
 * the sections in the sidebar's groups and order (AdminSidebarContent), the selected one marked,
 * and logout last. The caller checks the plan before it switches.
 */
@Composable
internal fun AdminNavigationRail(
    modifier: Modifier,
    dashboard: AdminMobileDashboardResponse?,
    phase2Profile: AdminProfileResponse?,
    selectedSection: AdminSection,
    onAvatarClick: () -> Unit,
    onSelectSection: (AdminSection) -> Unit,
    onLogoutClick: () -> Unit,
) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(12.dp)) {
        Text("Educator Menu", style = MaterialTheme.typography.labelLarge)
        val groups = listOf(
            null to listOf(AdminSection.Overview, AdminSection.Messages, AdminSection.Classes, AdminSection.Students),
            "ASSESS & GRADE" to listOf(AdminSection.Quizzes, AdminSection.Tos, AdminSection.Gradebook, AdminSection.Results),
            "RECORDS & TOOLS" to listOf(AdminSection.Attendance, AdminSection.Reports),
            "ACCOUNT" to listOf(AdminSection.Settings),
        )
        groups.forEach { (header, sections) ->
            header?.let { Text(it, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.labelMedium) }
            sections.forEach { section ->
                NavigationDrawerItem(
                    label = { Text(section.label) },
                    icon = { Icon(section.icon, contentDescription = null) },
                    selected = section == selectedSection,
                    onClick = { onSelectSection(section) },
                )
            }
        }
        NavigationDrawerItem(
            label = { Text("Logout") },
            icon = { Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null) },
            selected = false,
            onClick = onLogoutClick,
        )
    }
}
