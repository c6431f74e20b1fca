/*
 * Builds the content of one gradebook header cell for an assessment. It stacks three parts: a row
 * with the cell's number label and a lock icon, a rounded box with the date, and a pill with the
 * maximum score. The locked flag drives the icon, its description and tint, and the pill's surface
 * and border tints. A locked cell uses tint index 1 and an unlocked one uses index 0.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import com.belsavia.smasapp.ToStringHelper
import kotlin.jvm.internal.Lambda

/**
 * Returns a composable lambda instead of drawing directly, so the caller decides where the cell
 * goes. Any of the three colour parameters may be Color.Unspecified, in which case a default is
 * used.
 */
internal fun GradebookCellContent(
    locked: Boolean,
    cell: QuarterHeaderAssessmentCell,
    readableInk: Color,
    readableMuted: Color,
    readableAccent: Color,
    dateValue: String,
    maxScoreValue: String,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp, vertical = 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // If the ink colour is unspecified, the label falls back to AdminColors.defaultInk().
            androidx.compose.material3.Text(
                text = cell.numberLabel,
                color = if (readableInk == Color.Unspecified) AdminColors.defaultInk() else readableInk,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
            // contentDescription gives screen readers the lock state in words.
            Icon(
                painter = if (locked) AdminIconProvider.lockedIcon() else AdminIconProvider.unlockedIcon(),
                contentDescription = if (locked) "Locked" else "Unlocked",
                modifier = Modifier.size(11.dp),
                tint = when {
                    // The tint is chosen in this order: the given muted colour when locked, the
                    // given accent colour when unlocked, ToStringHelper.accentInk() for a locked
                    // cell, and AdminColors.readableInk() otherwise. For example, a locked cell
                    // with readableMuted unspecified gets accentInk.
                    locked && readableMuted != Color.Unspecified -> readableMuted
                    !locked && readableAccent != Color.Unspecified -> readableAccent
                    locked -> ToStringHelper.accentInk()
                    else -> AdminColors.readableInk()
                },
            )
        }
        // The date box uses tint index 1 whether or not the cell is locked.
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = AdminColors.surfaceTint(1),
            border = BorderStroke(1.dp, AdminColors.borderTint(1)),
        ) {
            DateValueText(value = dateValue)
        }
        // A 999.dp corner radius is larger than half of any realistic pill height, so the shape
        // draws with fully rounded ends.
        Surface(
            shape = androidx.compose.foundation.shape.RoundedCornerShape(999.dp),
            color = if (locked) AdminColors.surfaceTint(1) else AdminColors.surfaceTint(0),
            border = BorderStroke(
                1.dp,
                if (locked) AdminColors.borderTint(1) else AdminColors.borderTint(0),
            ),
        ) {
            // MaxScoreLabel receives the locked flag along with the score text.
            MaxScoreLabel(score = maxScoreValue, locked = locked)
        }
    }
}
