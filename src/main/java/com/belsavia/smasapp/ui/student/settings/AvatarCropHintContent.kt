/*
 * Draws a hint row telling the user that a chosen photo can be rotated, positioned and zoomed
 * before it is saved. A tinted square badge holding a crop icon sits beside a bold heading and a
 * muted caption. All spacing, shapes, type and colours come from the passed tokens and colors.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Declared on ColumnScope, so it can only be called inside a Column's content; the body never uses
 * the receiver.
 */
@Composable
private fun ColumnScope.AvatarCropHintContent(tokens: StudentTokens, colors: ThemeColors) {
    Row(
        modifier = Modifier.padding(tokens.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed 36dp badge: the centred 20dp icon leaves an 8dp margin on each side, since (36 −
        // 20) / 2 = 8.
        Box(
            modifier = Modifier.size(36.dp).background(colors.accentContainer, tokens.shapes.small),
            contentAlignment = Alignment.Center,
        ) {
            // The null content description marks the icon as decorative, so accessibility services
            // skip it and rely on the text beside it.
            Icon(Icons.Filled.Crop, null, modifier = Modifier.size(20.dp), tint = colors.accent)
        }
        // weight(1f) gives the text all the Row width left after the badge and gap, so a long
        // caption wraps instead of overflowing.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "Adjust before uploading",
                style = tokens.type.subtitle.copy(fontWeight = FontWeight.SemiBold),
                color = colors.onSurface,
            )
            Text(
                "After choosing a photo you can rotate, position and zoom it before it is saved.",
                style = tokens.type.caption,
                color = colors.muted,
            )
        }
    }
}
