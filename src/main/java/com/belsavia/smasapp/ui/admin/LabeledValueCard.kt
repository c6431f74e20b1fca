/*
 * Lays out a card row with an 18 dp primary-tinted icon beside a column that holds a
 * caller-supplied label above a single-line, semi-bold value.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class LabeledValueCard(
    private val icon: ImageVector,
    private val value: String,
    private val label: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // heightIn sets a 58 dp floor, so the card keeps that height even when the label and value
        // take less room; the icon and column are centered vertically within it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 58.dp
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // weight(1f) gives the column all the width left after the icon and the 8 dp gap, so a
            // long value is cut off with an ellipsis instead of pushing past the card edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    2.dp
                )
            ) {
                // Providing LocalContentColor makes Text or Icon inside label default to the
                // secondary text color without the caller passing one; a color set explicitly
                // inside label still takes precedence.
                CompositionLocalProvider(LocalContentColor provides secondaryTextColor()) {
                    label()
                }
                // With maxLines = 1, a long value is ellipsized rather than adding lines to the
                // card.
                Text(
                    text = value,
                    color = captionColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
