/*
 * Renders the fixed single letter T as small white extra-bold text at 10sp, with 5dp horizontal
 * and 1dp vertical padding.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding

val TitleTextContent: @Composable () -> Unit = {
    Text(
        text = "T",
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.ExtraBold,
    )
}
