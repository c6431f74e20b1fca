/*
 * Builds the admin drawer's scrolling navigation column: a name header, one row per AdminSection
 * and a logout button. AdminNavigationRail owns the layout and the clicks. It wraps each section
 * in a full-width clickable Box and hands the icon-and-label drawing to
 * AdminNavigationRailSectionContent, which only styles the entry from its selected and allowed
 * flags. No selection state is held here: the caller passes selectedSection in and receives taps
 * through onSelectSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse

/**
 * Icon tint and text color follow the same order of checks, and selected wins over allowed. A
 * selected section the plan lacks therefore still shows AdminAccentBlue, not the muted color.
 */
@Composable
private fun AdminNavigationRailSectionContent(
    isLandscape: Boolean,
    section: AdminSection,
    selected: Boolean,
    allowed: Boolean,
) {
    // Landscape trims the vertical padding from 12 to 8 dp, the icon from 24 to 20 dp and the text
    // style to bodySmall.
    Row(
        modifier = Modifier.padding(
            horizontal = 14.dp,
            vertical = if (isLandscape) 8.dp else 12.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = section.icon,
            contentDescription = section.label,
            modifier = Modifier.size(if (isLandscape) 20.dp else 24.dp),
            tint = when {
                selected -> AdminAccentBlue
                allowed -> adminThemeInk()
                else -> adminThemeMuted()
            },
        )
        Text(
            text = section.label,
            color = when {
                selected -> AdminAccentBlue
                allowed -> adminThemeInk()
                else -> adminThemeMuted()
            },
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            style = if (isLandscape) {
                MaterialTheme.typography.bodySmall
            } else {
                MaterialTheme.typography.bodyLarge
            },
        )
    }
}

/**
 * The drawer's navigation rail, written from its caller (ModalDrawerSheetContent): the educator's
 * name, which opens the avatar editor, one entry per section in the enum's order (a section the
 * plan lacks shows muted; the caller refuses it), then logout.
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
    // rememberScrollState keeps the scroll offset across recompositions, so the rail stays where
    // it was scrolled when selection changes.
    Column(modifier.verticalScroll(rememberScrollState())) {
        // The header prefers the display name, then the username, and shows "Admin" when the
        // dashboard is null or both fields are null.
        Text(
            text = dashboard?.admin_display_name ?: dashboard?.admin_username ?: "Admin",
            modifier = Modifier.clickable(onClick = onAvatarClick).padding(14.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        for (section in AdminSection.entries) {
            Box(Modifier.fillMaxWidth().clickable { onSelectSection(section) }) {
                // isLandscape is fixed to false here, so entries always get portrait padding, icon
                // size and bodyLarge. The Box handles the tap, so a disallowed section still calls
                // onSelectSection.
                AdminNavigationRailSectionContent(false, section, section == selectedSection, hasEntitlement(phase2Profile, section))
            }
        }
        TextButton(onClick = onLogoutClick) { Text("Logout") }
    }
}
