/*
 * Draws a rounded, bordered tile with a large value and a small tracked label. With no trailing
 * icon the value and label stack vertically; with one, they sit side by side in a row, with the
 * icon in a small bordered box at the end. Supplying onClick makes the whole tile clickable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ValueLabelChip(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick adds no clickable modifier, so a display-only tile gets no ripple and no
    // click semantics.
    val isInteractive = onClick != null
    val cornerShape = RoundedCornerShape(AdminRadius.md)
    // then() inserts clickable after clip and border but before padding, so the whole rounded,
    // padded area responds to taps and the ripple stays clipped to the corners.
    Column(
        modifier = modifier
            .clip(cornerShape)
            .background(Color.White.copy(alpha = 0.03f))
            .border(
                width = 1.dp,
                color = AdminColors.borderSubtle,
                shape = cornerShape,
            )
            .then(if (isInteractive) Modifier.clickable { onClick?.invoke() } else Modifier)
            .padding(horizontal = AdminSpace.m, vertical = AdminSpace.s),
        verticalArrangement = Arrangement.spacedBy(AdminSpace.xxs),
    ) {
        // The icon is the only switch between the two layouts; the value and label styles are the
        // same in both branches.
        if (trailingIcon != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AdminSpace.s),
            ) {
                // weight(1f) gives the value and label all the width left after the icon box,
                // pushing the box to the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AdminSpace.s),
                ) {
                    Text(
                        text = value,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Black,
                        color = AdminColors.textPrimary,
                    )
                    Text(
                        text = label,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = AdminType.TRACK_WIDEST,
                        color = AdminColors.textTertiary,
                    )
                }
                // requiredSize keeps the icon box at 30 by 44 dp regardless of constraints; the
                // same small radius is used for its clip and its border.
                Box(
                    modifier = Modifier
                        .requiredSize(width = 30.dp, height = 44.dp)
                        .clip(RoundedCornerShape(AdminRadius.s))
                        .background(Color.White.copy(alpha = 0.03f))
                        .border(
                            width = 1.dp,
                            color = AdminColors.borderSubtle,
                            shape = RoundedCornerShape(AdminRadius.s),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Runs the caller's icon content centered in the box.
                    trailingIcon()
                }
            }
        } else {
            // Without an icon the value sits above the label, spaced by AdminSpace.xxs from the
            // outer Column.
            Text(
                text = value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Black,
                color = AdminColors.textPrimary,
            )
            Text(
                text = label,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = AdminType.TRACK_WIDEST,
                color = AdminColors.textTertiary,
            )
        }
    }
}
