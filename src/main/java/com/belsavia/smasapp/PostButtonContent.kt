/*
 * Draws the inside of a post button. While isPosting is true, a small white spinner and a spacer
 * come before the label, and the label switches from Post to Posting….
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun PostButtonContent(isPosting: Boolean) {
    if (isPosting) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
        // The spacer exists only alongside the spinner, so the idle label has no leading gap.
        Spacer(modifier = Modifier.width(6.dp))
    }
    Text(
        text = if (isPosting) "Posting…" else "Post",
        fontWeight = FontWeight.Bold
    )
}
