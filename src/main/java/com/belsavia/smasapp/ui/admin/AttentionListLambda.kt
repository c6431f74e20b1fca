/*
 * Renders an admin list of items that need attention. An instance wraps a list of
 * AdminNeedsAttentionItem and is invoked from a composition: an empty list shows a caught-up
 * message, and otherwise each item becomes a full-width clickable row with a tinted circular icon,
 * its label and a pill-shaped count badge, with dividers between rows.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class AttentionListLambda(private val actionable: List<AdminNeedsAttentionItem>) {
    @Composable
    operator fun invoke() {
        // An empty list emits only this message, with no Column or dividers.
        if (actionable.isEmpty()) {
            Text(text = "You're all caught up.", color = secondaryTextColor(), style = MaterialTheme.typography.bodyLarge)
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Dividers go only before rows after the first, so three items give two dividers
                // and none at the edges.
                actionable.forEachIndexed { index, item ->
                    if (index > 0) HorizontalDivider(color = dividerColor())
                    // clickable comes before padding, so the 10dp vertical padding is inside the
                    // area that calls item.onClick.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = item.onClick)
                            .padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 32dp circle filled with the primary colour at 12% alpha centres the
                        // 16dp icon, which has a null content description, leaving the label to
                        // describe the row.
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(primaryColor().copy(alpha = 0.12f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = item.icon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = primaryColor()
                            )
                        }
                        // weight(1f) gives the label all the width left after the icon and badge,
                        // which pushes the badge to the row's end.
                        Text(
                            text = item.label,
                            modifier = Modifier.weight(1f),
                            color = onSurfaceColor(),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The 999dp radius exceeds half the badge height, so the corners clamp to
                        // a full pill at any size.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = primaryColor().copy(alpha = 0.14f)
                        ) {
                            Text(
                                text = item.count.toString(),
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                color = primaryColor(),
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
