/*
 * Renders a padded row that pairs a label with its count. Both texts take the accent colour when
 * selected and the secondary text colour otherwise. The count is bold and the label medium weight,
 * so the number stands out.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun CountBadgeComposable(
    selected: Boolean,
    accent: Color,
    label: String,
    count: Int,
) {
    Row(
        modifier =
        Modifier.padding(
            horizontal = 14.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically)
    {
        // The same selected/unselected colour choice is repeated in both texts, so a change to the
        // selected styling must be made in both places.
        Text(
            label,
            color = if (selected) accent
                    else secondaryTextColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium)
        Text(
            count.toString(),
            color = if (selected) accent
                    else secondaryTextColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold)
    }
}
