/*
 * Renders the white, semi-bold label of a live-now banner, with a leading dot, in the theme's
 * labelLarge style.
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
fun LiveNowBannerContent() {
    Text(
        text = "● Live now · Return",
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelLarge,
    )
}
