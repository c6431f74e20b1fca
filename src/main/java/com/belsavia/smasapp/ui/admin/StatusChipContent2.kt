/*
 * Draws a status chip's contents as one row: a small icon and a semibold label, both tinted with
 * the same color, with the icon chosen by enabled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * color is a packed color Long; toULong keeps its bits unchanged, so Color receives that same
 * packed value for both the icon and the label.
 */
class StatusChipContent2(
    private val enabled: Boolean,
    private val color: Long,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // enabled shows a check-circle icon, otherwise a lock; the icon has a null content
            // description, so only the label text is announced to accessibility.
            Icon(
                if (enabled) Icons.Default.CheckCircle else Icons.Default.Lock,
                null,
                Modifier.size(14.dp),
                Color(color.toULong()),
            )
            Text(label, color = Color(color.toULong()), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
        }
    }
}
