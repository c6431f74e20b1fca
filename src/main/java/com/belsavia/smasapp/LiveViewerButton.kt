/*
 * Draws the contents of a live viewer button inside a row: a 20dp play icon followed by a bold
 * label.
 */
package com.belsavia.smasapp

import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.LiveViewerButton() {
    // A null contentDescription marks the icon as decorative, so accessibility services announce
    // only the label.
    Icon(
        Icons.Filled.PlayArrow,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
    // The 8dp spacer separates the 20dp icon from the label inside the same row.
    Spacer(modifier = Modifier.width(8.dp))
    // The label is written in upper case in the source and gets an extra 0.5sp of letter spacing.
    Text(
        text = "OPEN LIVE VIEWER",
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
    )
}
