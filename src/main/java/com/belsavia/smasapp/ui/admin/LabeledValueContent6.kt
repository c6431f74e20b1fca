/*
 * Renders a compact horizontal pair: a bold value in the caller's color followed by a smaller
 * label, centered vertically, with 6 dp between them and 10 dp horizontal by 7 dp vertical padding
 * around the row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun LabeledValueContent6(
    value: String,
    color: Color,
    label: String
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(
            horizontal = 10.dp,
            vertical = 7.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The value takes the caller's color and bold labelMedium style so it stands out over its
        // label.
        Text(
            text = value,
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        // The label stays in the admin secondary text color and the smaller labelSmall style,
        // whatever color the value uses.
        Text(
            text = label,
            color = AdminColors.secondaryText(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
