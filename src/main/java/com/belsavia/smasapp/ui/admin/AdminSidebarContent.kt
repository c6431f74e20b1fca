/*
 * Builds the educator sidebar inside a ColumnScope: a gradient picked from the current theme, a
 * profile header card, grouped navigation rows, then a footer with logout, the version label and a
 * credit line. Every input arrives as a constructor field and invoke only reads them, so the class
 * keeps no state between compositions. Section rows report a choice through onSelectSection, while
 * the Tools and Logout rows call onOpenTools and onLogout directly. isNarrow only changes
 * horizontal padding; isLandscape changes vertical padding and is also passed to the header and to
 * every row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import com.belsavia.smasapp.AppTheme
import com.belsavia.smasapp.LocalTheme
import gradients.GradientBrushes
import icons.ToolsIcon
import kotlin.jvm.internal.Lambda
import vectors.LogoutIcon

/** Card content of the educator sidebar: themed background, navigation entries and footer. */
class AdminSidebarContent(
    val isNarrow: Boolean,
    val isLandscape: Boolean,
    val onLogout: () -> Unit,
    val appVersionLabel: String,
    val onOpenTools: () -> Unit,
    val dashboard: AdminMobileDashboardResponse?,
    val fullName: String,
    val adminAvatarUrl: String?,
    val onEditAvatar: () -> Unit,
    val chips: List<String>,
    val selectedSection: AdminSection,
    val phase2Profile: AdminProfileResponse?,
    val onSelectSection: (AdminSection) -> Unit,
    val rowPadding: Float,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * Runs as the content slot of the sidebar card; the scope and changed arguments are not read
     * here, and all data comes from the fields.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Background gradient follows the selected app theme
        val gradient = when (LocalTheme.current) {
            // The when has no else branch, so it must cover every AppTheme case; a new theme will
            // not compile until it gets its own three-stop gradient here.
            AppTheme.Sunrise -> GradientBrushes.fromColors(
                listOf(Color(4294770175), Color(4294178556), Color(4293718520))
            )
            AppTheme.DarkGold -> GradientBrushes.fromColors(
                listOf(Color(4280621068), Color(4279504392), Color(4281869585))
            )
            AppTheme.FocusBlue -> GradientBrushes.fromColors(
                listOf(Color(4280301139), Color(4279443762), Color(4280894563))
            )
            AppTheme.Neo -> GradientBrushes.fromColors(
                listOf(Color(4280298038), Color(4279375905), Color(4280956226))
            )
        }
        // The outer column puts the gradient behind the padding. For example, a narrow portrait
        // layout gets 12.dp at the sides and 20.dp top and bottom, and a wide landscape layout
        // gets 18.dp and 12.dp.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(gradient)
                .padding(
                    horizontal = if (isNarrow) 12.dp else 18.dp,
                    vertical = if (isLandscape) 12.dp else 20.dp
                )
        ) {
            // weight(1f) gives the menu all the height left once the footer is measured, which
            // keeps the divider, logout and version text at the bottom when the card has a bounded
            // height.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Educator Menu",
                    color = AdminScreenComposables.sidebarTextColor(),
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(Modifier.height(10.dp))
                // The profile header card has an accent fill at 88% opacity and a 1.dp border, and
                // its content is built from the dashboard, name, avatar URL, edit callback and
                // chips.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(22.dp),
                    color = AdminScreenComposables.sidebarAccentColor().copy(alpha = 0.88f),
                    border = BorderStroke(1.dp, AdminScreenComposables.sidebarBorderColor()),
                    content = AdminProfileHeaderContent(isLandscape, dashboard, fullName, adminAvatarUrl, onEditAvatar, chips)
                )
                Spacer(Modifier.height(12.dp))
                // All section rows receive the same selection state, profile and callback and
                // differ only in their last argument, so the order of these calls is the order on
                // screen.
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Overview)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Messages)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Classes)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Students)
                // Group headers split the rows into blocks; moving a row to another group means
                // moving its call between headers.
                AdminScreenComposables.SidebarHeader("ASSESS & GRADE")
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Quizzes)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Tos)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Gradebook)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Results)
                AdminScreenComposables.SidebarHeader("RECORDS & TOOLS")
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Attendance)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Reports)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.IssuedDocuments)
                // Tools is an action row, not an AdminSection, so it is wired to onOpenTools
                // rather than onSelectSection.
                AdminScreenComposables.SidebarActionItem(rowPadding, isLandscape, "Tools", ToolsIcon.get(), false, true, onOpenTools)
                AdminScreenComposables.SidebarHeader("ACCOUNT")
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.Settings)
                AdminScreenComposables.SidebarSectionItem(selectedSection, phase2Profile, onSelectSection, rowPadding, isLandscape, AdminSection.RecycleBin)
                Spacer(Modifier.height(12.dp))
            }
            // The footer starts here, outside the weighted column, so it always takes its natural
            // height.
            HorizontalDivider(color = AdminScreenComposables.sidebarBorderColor())
            Spacer(Modifier.height(8.dp))
            // Logout uses the same action row as Tools, wired to onLogout.
            AdminScreenComposables.SidebarActionItem(rowPadding, isLandscape, "Logout", LogoutIcon.get(), false, true, onLogout)
            // The label spans the full width, so TextAlign.Center centers it within the card.
            Text(
                appVersionLabel,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = AdminScreenComposables.sidebarTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
            // In this credit line, the explicit 10.sp overrides the labelSmall font size, and 72%
            // alpha makes it dimmer than the version label above.
            Text(
                "\u00a9 2026 Developed by: Jordan T. Reyes",
                modifier = Modifier.fillMaxWidth(),
                color = AdminScreenComposables.sidebarTextColor().copy(alpha = 0.72f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
