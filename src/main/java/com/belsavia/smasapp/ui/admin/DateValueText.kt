/*
 * Shows a date string as two stacked 9 sp lines by splitting it at the first newline, with the
 * second line in semibold. Both lines share the secondary text color, single-line limit and
 * ellipsis on overflow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun DateValueText(
    dateValue: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // limit = 2 keeps any later newlines inside the second part: "MAR\n14" gives "MAR" and
        // "14", while a string with no newline gives one part and an empty second line.
        val parts = dateValue.split('\n', limit = 2)
        val monthPart = parts.firstOrNull().orEmpty()
        val dayPart = parts.getOrNull(1).orEmpty()

        Text(
            monthPart,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            color = secondaryTextColor(false, true),
            fontSize = 9.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        // The second line is the only one set SemiBold, so it stands out against the first.
        Text(
            dayPart,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            color = secondaryTextColor(false, true),
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
