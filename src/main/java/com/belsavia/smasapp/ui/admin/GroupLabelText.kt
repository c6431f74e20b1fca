/*
 * Draws a group label in bold, in the caller's color and the theme's labelLarge style. The padding
 * is 8 dp on each side and 2 dp above and below.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun GroupLabelText(groupLabel: String, groupColor: Color) {
    val typography = MaterialTheme.typography
    Text(
        text = groupLabel,
        fontWeight = FontWeight.Bold,
        color = groupColor,
        style = typography.labelLarge,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
    )
}
