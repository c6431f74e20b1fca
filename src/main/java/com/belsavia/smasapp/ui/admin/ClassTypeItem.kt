/*
 * Renders one tappable row of a lazy list of class type options. The row shows a circular icon
 * badge, a title above a one-line subtitle, and a trailing chevron, followed by a faded divider.
 * It looks up its option by index, and a tap anywhere on the row hands that option to
 * onTypeSelected. Text and icon colours come from AdminColors, while the icon, title and subtitle
 * come from the option itself.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.titleTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The option is taken from items, but the divider test reads types, so the two lists are expected
 * to be the same length.
 */
@Composable
@Suppress("AssignedValueIsNeverRead")
fun LazyItemScope.ClassTypeItem(
    items: List<com.belsavia.smasapp.ui.admin.ClassTypeOption>,
    onTypeSelected: (com.belsavia.smasapp.ui.admin.ClassTypeOption) -> Unit,
    types: List<com.belsavia.smasapp.ui.admin.ClassTypeOption>,
    index: Int,
) {
    // Reading by index means an index outside items throws IndexOutOfBoundsException during
    // composition.
    val type = items[index]
    // clickable is applied before padding, so the 12 dp vertical padding lies inside the touch
    // area and the whole padded row responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTypeSelected(type) }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before the background is set makes the 36 dp fill round rather
        // than square.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(iconContainerColor(false)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = type.icon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = iconAccentColor(),
            )
        }

        // weight(1f) gives the text column the width left over after the badge, the chevron and
        // the two 14 dp gaps, which keeps the chevron pinned at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                type.title(),
                color = titleTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )

            // The subtitle is cut to one line with an ellipsis, so a long subtitle does not make
            // the row taller.
            Text(
                type.subtitle(),
                color = iconTint(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = iconTint(),
        )
    }

    // Divider between rows, skipped after the last one.
    if (index < types.lastIndex) {
        // The divider is drawn after every row except the last in types: with three types, rows 0
        // and 1 get a divider and row 2 does not. An alpha of 0.5 halves the divider colour's
        // opacity.
        HorizontalDivider(
            color = dividerColor().copy(alpha = 0.5f),
        )
    }
}
