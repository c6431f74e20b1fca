/*
 * Draws one day label of the calendar header in bold small label type, using the colour the caller
 * supplies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Bold, centred day label of the calendar header. */
@Composable
private fun DayHeaderContent(day: String, dayTextColor: Color) {
    // The 4dp and 7dp padding set the cell size around the text; with no width modifier, the
    // centring applies only inside the text's own box.
    Text(
        text = day,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 7.dp),
        color = dayTextColor,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelSmall
    )
}
