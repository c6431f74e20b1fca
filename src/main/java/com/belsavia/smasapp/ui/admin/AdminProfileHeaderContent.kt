/*
 * Builds the top header of the admin profile: a row with the admin avatar on one side and a column
 * with the full name and an optional wrapping set of text chips on the other. Avatar position and
 * scale come from the dashboard response. When the dashboard is null they fall back to fixed
 * defaults, so the header can render before the dashboard arrives. Landscape mode uses tighter
 * vertical padding and a smaller avatar.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminMobileDashboardResponse

/**
 * Returns a composable lambda instead of being composable itself, so the caller must invoke the
 * result inside composition. Every parameter is captured at the time this function is called.
 */
internal fun AdminProfileHeaderContent(
    isLandscape: Boolean,
    dashboard: AdminMobileDashboardResponse?,
    fullName: String,
    adminAvatarUrl: String?,
    onEditAvatar: Function0<Unit>,
    chips: List<String>
): @Composable () -> Unit = {
    val headerModifier = Modifier.padding(
        horizontal = 14.dp,
        vertical = if (isLandscape) 10.dp else 14.dp
    )
    Row(
        modifier = headerModifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null dashboard this passes 50 and 50 for the position and 1 for the scale, and
        // the description prefix becomes an empty string through orEmpty. The avatar is 42dp in
        // landscape and 52dp otherwise.
        AdminColors.AdminAvatar(
            adminName = fullName,
            avatarUrl = adminAvatarUrl,
            avatarPosX = dashboard?.admin_avatar_pos_x ?: 50.0f,
            avatarPosY = dashboard?.admin_avatar_pos_y ?: 50.0f,
            avatarScale = dashboard?.admin_avatar_scale ?: 1.0f,
            modifier = Modifier.size(
                size = if (isLandscape) 42.dp else 52.dp
            ),
            onEditClick = onEditAvatar,
            imageActionDescriptionPrefix = dashboard?.admin_username.orEmpty()
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Long names are capped at two lines with an ellipsis, so the chips below stay in the
            // same place.
            Text(
                text = fullName,
                color = AdminColors.titleColor(),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
            // With no chips the FlowRow is not emitted at all, so the column holds only the name
            // and adds no 6dp gap below it.
            if (chips.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    chips.forEach { text ->
                        val chipColor = AdminColors.chipBackground()
                        // A 999dp corner radius is larger than half the height of any chip, which
                        // gives each chip fully rounded ends. The outline reuses the chip text
                        // color.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = chipColor,
                            border = BorderStroke(1.dp, AdminColors.chipText()),
                            content = { ChipLabel(text) }
                        )
                    }
                }
            }
        }
    }
}
